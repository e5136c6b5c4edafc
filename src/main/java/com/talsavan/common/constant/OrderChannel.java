/*
 * Names the channels an order can arrive through, with each code equal to its constant name. The
 * map-based reverse lookup returns null rather than throwing for unknown names.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum OrderChannel {
	WEB("WEB"),
	PHONE("PHONE"),
	MOBILE("MOBILE"),
	API("API"),
	SYSTEM("SYSTEM"),
	FIX_IN("FIX_IN");
	
	private static Map<String, OrderChannel> ORDER_CHANNEL_MAP = new HashMap<String, OrderChannel>();
	static {
		 for (OrderChannel statusType : OrderChannel.values()) {
			 ORDER_CHANNEL_MAP.put(statusType.getValue(), statusType);
        }
    }
	
	public static OrderChannel fromValue(String keyValue) {
        return keyValue == null ? null : ORDER_CHANNEL_MAP.get(keyValue);
	}
	 
	private String value;
	private OrderChannel(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * Compares against the code held by FIX_IN, so only the exact string "FIX_IN" returns true;
	 * null returns false.
	 */
	public static boolean isFixIn(String keyValue) {		
		if(keyValue == null) return false; 
		return (keyValue.equals(FIX_IN.value));
	}
}
