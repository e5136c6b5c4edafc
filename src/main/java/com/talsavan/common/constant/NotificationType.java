/*
 * Maps notification categories to short lowercase codes and back through a HashMap filled from
 * values() when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum NotificationType {
	ORDER_EXECUTION("oe"),
	PRICE_ALERT("pa"),
	CORPORATE_ACTION("ca"),
	ORDER_ALERT("oa"),
	MARGIN_CALL_ALERT("mca"),
	CREDIT_LIMIT_CALL_ALERT("cca"),
	CASH_SHARES_ALERT("csa"),
	OFFER_ALERT("ofa"),
	CLIENT_ACTIVITIES("cla"),
	ADMIN_ANNOUNCEMENT("ann");
	
	private static Map<String, NotificationType> NOTIFICATION_TYPE_MAP = new HashMap<String, NotificationType>();
	static {
        for (NotificationType type : NotificationType.values()) {
        	NOTIFICATION_TYPE_MAP.put(type.getValue(), type);
        }
    }
	 
	private String value;
	private NotificationType(String value) {
		this.value = value;
	}
	public static final NotificationType fromValue(String value) { 
		// Unknown codes and null both produce null, so callers must check the result before
		// switching on it, since a switch on null throws NullPointerException.
		return NOTIFICATION_TYPE_MAP.get(value);
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
