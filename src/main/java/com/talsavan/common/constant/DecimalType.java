/*
 * Names the kinds of decimal figure, each with a code equal to its constant name, and looks them
 * up through a map built at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum DecimalType {
	AMOUNT("AMOUNT"),
	THOUSAND_AMOUNT("THOUSAND_AMOUNT"),
	PRICE("PRICE"),
	AVERAGE_PRICE("AVERAGE_PRICE"),
	PERCENT_CHANGE("PERCENT_CHANGE"),
	QUANTITY("QUANTITY");
	
	private String value;
	
	private static Map<String, DecimalType> DECIMAL_TYPE_MAP = new HashMap<>();
	
	static {
		DecimalType[] decimalTypes = DecimalType.values();
		for (DecimalType decimalType : decimalTypes) {
			DECIMAL_TYPE_MAP.put(decimalType.getValue(), decimalType);
		}
	}
	
	private DecimalType(String value) {
		this.value = value;
	}

	/**
	 * Acts like valueOf for known names but returns null for an unknown name such as "PERCENT",
	 * where valueOf would throw IllegalArgumentException, and also returns null for null.
	 */
	public static DecimalType fromValue(String value) {
		return DECIMAL_TYPE_MAP.get(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
