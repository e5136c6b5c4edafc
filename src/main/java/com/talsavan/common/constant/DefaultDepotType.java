/*
 * Maps the lowercase depot type codes, such as "cash" or "margin", to constants through a map
 * built at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum DefaultDepotType {
	SETTLEMENT("settlement"),
	ENTITLEMENT("entitlement"),
	CASH("cash"),
	MARGIN("margin"),
	HOUSE("house"),
	COLLATERAL("collateral");
	
	private String value;
	private static Map<String, DefaultDepotType> DEFAULT_DEPOT_TYPES = new HashMap<>();
	static {
		DefaultDepotType[] defaultDepotTypes = DefaultDepotType.values();
		for(DefaultDepotType defaultDepotType : defaultDepotTypes) {
			DEFAULT_DEPOT_TYPES.put(defaultDepotType.getValue(), defaultDepotType);
		}
	}
	
	private DefaultDepotType(String value) {
		this.value = value;
	}
	
	/**
	 * Codes are matched exactly, so "Cash" or "CASH" give null, as does null itself; only the six
	 * lowercase codes resolve.
	 */
	public static final DefaultDepotType fromValue(String value) {
		if (value == null) {
			return null;
		}
		
		return DEFAULT_DEPOT_TYPES.get(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
