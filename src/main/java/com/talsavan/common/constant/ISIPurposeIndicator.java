/*
 * Maps each ISI purpose indicator constant to its single-letter code and back, using a code-keyed
 * map built once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ISIPurposeIndicator {

	INVESTOR_INTERMEDIARY("I"),
	NEW_BORROWING_OR_LENDING("L"),
	STOCK_PLEDGING("P"),
	PORTFOLIO_MOVEMENT("M"),
	RETURN_OR_RECALL("R"),
	BLANK("");

	private static Map<String, ISIPurposeIndicator> ISI_PURPOSE_INDICATOR_MAP = new HashMap<String, ISIPurposeIndicator>();
	static {
		ISIPurposeIndicator[] ISI_PURPOSE_INDICATOR_ARRAY = ISIPurposeIndicator.values();
		for (ISIPurposeIndicator isiPurposeIndicator : ISI_PURPOSE_INDICATOR_ARRAY) {
			ISI_PURPOSE_INDICATOR_MAP.put(isiPurposeIndicator.getValue(), isiPurposeIndicator);
		}
	}

	private String value;

	private ISIPurposeIndicator(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Null returns null at once. Any other string is matched exactly against the codes, so "L"
	 * gives NEW_BORROWING_OR_LENDING and a lowercase "l" gives null.
	 */
	public static ISIPurposeIndicator fromValue(String s) {
		if (s == null)
			return null;
		return ISI_PURPOSE_INDICATOR_MAP.get(s);
	}
}
