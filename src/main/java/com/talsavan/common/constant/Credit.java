/*
 * Pairs the markers "C" and "D" with the credit and debit constants through a map built once at
 * class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum Credit {
	CREDIT("C"),
	DEBIT("D"),
	;
	
	private String value;
	
	private static Map<String, Credit> CREDIT_MAP = new HashMap<>();
	
	static {
		Credit[] credits = Credit.values();
		for (Credit credit : credits) {
			CREDIT_MAP.put(credit.getValue(), credit);
		}
	}
	
	private Credit(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Any other code, lowercase "c" included, or null returns null.
	 */
	public static Credit fromValue(String value) {
		return CREDIT_MAP.get(value);
	}
}
