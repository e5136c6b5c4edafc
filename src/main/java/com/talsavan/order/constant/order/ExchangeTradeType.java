/*
 * Lists exchange trade types as single-letter codes and resolves a char or a one-character string
 * back to the constant.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeTradeType {
	MANUAL_TRADE('M'),
	MANUAL_NON_STANDARD_PRICE('S'),
	SPECIAL_LOT('Q'),
	ODD_LOT('P'),
	PREVIOUS_DAY('R'),
	OVERSEAS('V'),
	SPECIAL_LOT_SEMI_AUTO('E'),
	ODD_LOT_SEMI_AUTO('O');
	
	private char value;
	
	/**
	 * Filled once from values(); since each letter is distinct, every constant has its own entry.
	 */
	private static Map<Character, ExchangeTradeType> EXCHANGE_TRADE_TYPE_MAP = new HashMap<Character, ExchangeTradeType>(); 
	static {
		ExchangeTradeType[] orderType = ExchangeTradeType.values();
		for(ExchangeTradeType ot : orderType) {
			EXCHANGE_TRADE_TYPE_MAP.put(ot.getValue(), ot);
		}
	}
	public static ExchangeTradeType fromValue(char value) {
		return EXCHANGE_TRADE_TYPE_MAP.get(value);
	}
	/**
	 * Strings that are null or not exactly one character give null, e.g. "MS" → null and "Q" →
	 * SPECIAL_LOT.
	 */
	public static ExchangeTradeType fromValue(String share) {
		if (share == null) {
			return null;
		}
		if (share.length() != 1) {
			return null;
		}
		
		return fromValue(share.charAt(0));
	}
	
	private ExchangeTradeType(char value) {
		this.value = value;
	}

	/**
	 * Returns the code as a one-character string, matching what fromValue(String) parses.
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
