/*
 * Encodes upstream and downstream direction as the single characters 'U' and 'D', resolving either
 * a char or a one-character string back to the constant.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum Direction {
	UPSTREAM('U'),
	DOWNSTREAM('D');
	
	private char value;
	
	private static Map<Character, Direction> ORDER_SIDE_MAP = new HashMap<Character, Direction>(); 
	static {
		Direction[] orderSide = Direction.values();
		for(Direction os : orderSide) {
			ORDER_SIDE_MAP.put(os.getValue(), os);
		}
	}
	public static Direction fromValue(char value) {
		return ORDER_SIDE_MAP.get(value);
	}
	/**
	 * Only a string of exactly one character is looked up: "D" → DOWNSTREAM, while "", "DOWN" or
	 * null → null.
	 */
	public static Direction fromValue(String share) {
		if (share == null) {
			return null;
		}
		if (share.length() != 1) {
			return null;
		}
		
		return fromValue(share.charAt(0));
	}
	
	private Direction(char value) {
		this.value = value;
	}

	public char getValue() {
		return value;
	}
	
	/**
	 * Gives the one-character string form, which fromValue(String) accepts back.
	 */
	public String getValueStr() {
		return String.valueOf(value);
	}
	
	public void setValue(char value) {
		this.value = value;
	}
}
