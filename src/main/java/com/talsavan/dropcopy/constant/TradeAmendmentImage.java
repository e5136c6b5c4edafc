/*
 * Maps the one-character codes 'B' and 'A' to BEFORE and AFTER, accepting the code as a char or as
 * a one-character string.
 */
package com.talsavan.dropcopy.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 成交改单图像类型
 * 
 * 
 * 
 *
 */
public enum TradeAmendmentImage {
	BEFORE('B'), AFTER('A');

	private static Map<Character, TradeAmendmentImage> TRADE_AMENDMENT_IMAGE = new HashMap<Character, TradeAmendmentImage>();

	static {
		for (TradeAmendmentImage image : values()) {
			TRADE_AMENDMENT_IMAGE.put(image.getValue(), image);
		}
	}

	public static TradeAmendmentImage fromValue(char value) {
		return TRADE_AMENDMENT_IMAGE.get(value);
	}

	/**
	 * A null, empty or longer string such as "AB" gives null; "B" is reduced to its single char
	 * and looked up, giving BEFORE.
	 */
	public static TradeAmendmentImage fromValue(String value) {
		if (value == null) {
			return null;
		}

		if (value.length() != 1) {
			return null;
		}

		return fromValue(value.charAt(0));
	}

	private char value;

	private TradeAmendmentImage(char value) {
		this.value = value;
	}

	public char getValue() {
		return value;
	}

	public String getValueStr() {
		return String.valueOf(value);
	}

	public void setValue(char value) {
		this.value = value;
	}

}
