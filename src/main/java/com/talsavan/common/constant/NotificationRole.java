/*
 * Maps the two role codes to constants. The codes equal the constant names, but fromValue goes
 * through the map rather than valueOf, so an unknown code returns null instead of throwing.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum NotificationRole
{
	AE("AE"),
	RO("RO");
	
	private static final Map<String, NotificationRole> NOTIFICATION_ROLE_MAP = new HashMap<String, NotificationRole>();
	static {
        for (NotificationRole item : NotificationRole.values()) {
        	NOTIFICATION_ROLE_MAP.put(item.getValue(), item ); 
        }
    }
	
	private String value;
	private NotificationRole(String value) {
		this.value = value;
	}
	public static NotificationRole fromValue(String val) { 
		// Null input returns null directly.
		return val == null ? null : NOTIFICATION_ROLE_MAP.get(val);
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
