/*
 * Keys order types by one character, either a digit or a letter. Lookups accept a char or a
 * one-character string and go through a Character-keyed map built at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum OrderType {
	MARKET('1'),
	LIMIT('2'),
	MANUAL_TRADE('Z'),
	MARKET_TO_LIMIT('K');
	
	private static Map<Character, OrderType> CLIENT_ORDER_TYPE_MAP = new HashMap<Character, OrderType>();
	static {
        for (OrderType orderType : OrderType.values()) {
        	CLIENT_ORDER_TYPE_MAP.put(orderType.getValue(), orderType );
        }
    }
	
	public static OrderType fromValue(char keyValue) { 
		return CLIENT_ORDER_TYPE_MAP.get(keyValue);
	}
	
	/**
	 * Strings not of length one return null, so "2" gives LIMIT while "22" and "" give null.
	 */
	public static OrderType fromValue(String keyValue) {
		if(keyValue == null) return null;
		if(keyValue.length() != 1) return null;
        return OrderType.fromValue(keyValue.charAt(0));
	}

	private char value;
	private OrderType(char value) {
		this.value = value;
	}
	/**
	 * Returns the code as a one-character String, e.g. "K" for MARKET_TO_LIMIT.
	 */
	public String getValueStr() {
		return String.valueOf(value);
	}
	public char getValue() {
		return value;
	}
	public void setValue(char value) {
		this.value = value;
	}

}
