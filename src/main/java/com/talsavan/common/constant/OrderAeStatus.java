/*
 * Keeps the AE status of an order as one character. Lookups accept a char or a one-character
 * string and go through a map keyed by boxed Characters, filled at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum OrderAeStatus {
	NONE('N'),
	VERIFIED('V'),
	CONFIRMED('C');
	
	
	
	private static Map<Character, OrderAeStatus> CLIENT_ORDER_AE_STATUS_MAP = new HashMap<Character, OrderAeStatus>();
	static {
        for (OrderAeStatus statusType : OrderAeStatus.values()) {
        	CLIENT_ORDER_AE_STATUS_MAP.put(statusType.getValue(), statusType);
        }
    }
	
	public static OrderAeStatus fromValue(char keyValue) {
        return CLIENT_ORDER_AE_STATUS_MAP.get(keyValue);
	}
	
	/**
	 * Only strings of exactly length one are tried, so "V" gives VERIFIED. "VV", "" and null give
	 * null before charAt is reached.
	 */
	public static OrderAeStatus fromValue(String keyValue) {
		if(keyValue == null) return null;
		if(keyValue.length() != 1) return null;
        return OrderAeStatus.fromValue(keyValue.charAt(0));
	}

	private char value;
	private OrderAeStatus(char value) {
		this.value = value;
	}
	
	public char getValue() {
		return value;
	}
	public void setValue(char value) {
		this.value = value;
	}
	
	/**
	 * Gives the code as a String, e.g. "C" for CONFIRMED, which is the form fromValue(String)
	 * accepts back.
	 */
	public String getValueStr() {
		return String.valueOf(value);
	}

}
