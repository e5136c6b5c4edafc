/*
 * Assigns each order input type a fixed integer code and resolves codes back through a map filled
 * once from values(), with each int boxed as its key.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum OrderInputType {
	NEW_ORDER(3),
	REPLACE_ORDER(4),
	CANCEL_ORDER(5),
	MASS_CANCEL(12),
	TRADE_CAPTURE(15);
	
	private static Map<Integer, OrderInputType> ORDER_INPUT_TYPE_MAP = new HashMap<Integer, OrderInputType>();
	static {
        for (OrderInputType type : OrderInputType.values()) {
        	ORDER_INPUT_TYPE_MAP.put(type.getValue(), type);
        }
    }
	

	private int value;
	private OrderInputType(int value) {
		this.value = value;
	}

	public static OrderInputType fromValue(int keyValue) { 
		// Codes other than 3, 4, 5, 12 and 15 return null; the int argument is autoboxed for the
		// lookup.
		return ORDER_INPUT_TYPE_MAP.get(keyValue);
	}
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}
}
