/*
 * Lists order states as four-letter codes and converts a code back to its state through a map
 * built when the enum loads. Names run in sets such as WAITING_NEW, PENDING_NEW and NEW, which
 * OrderInputAction.fromOrderStatus reads by their WAITING_ members.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum OrderStatus {
	IDLE("IDLE"),
	WAITING_NEW("WNEW"),
	PENDING_NEW("PNEW"),
	NEW("NEWD"),
	PARTIALLY_FILLED("PFIL"),
	FILLED("FILL"),
	REJECTED("REJT"),
	DONE_FOR_DAY("DFDY"),
	EXPIRED("EXPD"),
	WAITING_REPLACE("WREP"),
	PENDING_REPLACE("PREP"),
	REPLACED("REPD"),
	WAITING_CANCEL("WCAN"),
	PENDING_CANCEL("PCAN"),
	CANCELED("CAND"),
	WAITING_FOR_SCHEDULE("WSCH"),
	WAITING_FOR_PRICE_TRIGGERING("WTPR"),
	PENDING_APPROVAL("PAPP");
	
	private static Map<String, OrderStatus> CLIENT_ORDER_STATUS_MAP = new HashMap<String, OrderStatus>();
	static {
        for (OrderStatus orderStatus : OrderStatus.values()) {
        	CLIENT_ORDER_STATUS_MAP.put(orderStatus.getValue(), orderStatus );
        }
    }
	
	
	public static OrderStatus fromValue(String keyValue) { 
		// Null or an unknown code gives null. Matching is exact, so "newd" does not match NEW.
		return keyValue==null?null:CLIENT_ORDER_STATUS_MAP.get(keyValue);
	}
	
	private String value;
	private OrderStatus(String value) {
		this.value = value;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	

}
