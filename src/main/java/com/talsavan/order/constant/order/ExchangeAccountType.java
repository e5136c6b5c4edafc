/*
 * Lists exchange account types by integer code and resolves codes given either as an int or as a
 * decimal string.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeAccountType {
	CARRIED_ON_CUSTOMER(1),
	CARRIED_ON_NON_CUSTOMER(2),
	HOUSE_TRADER(3),
	FLOOR_TRADER(4),
	CARRIED_ON_NON_CUSTOMER_CROSS_MARGINED(6),
	HOUSE_TRADER_CROSS_MARGINED(7),
	JOINT_BACKOFFICE(8);
	
	private int value;
	
	/**
	 * Code 5 has no constant, so fromValue(5) is null.
	 */
	private static Map<Integer, ExchangeAccountType> EXCHANGE_ACCOUNT_TYPE = new HashMap<Integer, ExchangeAccountType>(); 
	static {
		ExchangeAccountType[] eat = ExchangeAccountType.values();
		for(ExchangeAccountType lt : eat) {
			EXCHANGE_ACCOUNT_TYPE.put(lt.getValue(), lt);
		}
	}
	public static ExchangeAccountType fromValue(int value) {
		return EXCHANGE_ACCOUNT_TYPE.get(value);
	}
	/**
	 * Parses the text as a base-10 int, then reuses the int lookup: "7" →
	 * HOUSE_TRADER_CROSS_MARGINED, "5" → null. Text that does not parse, such as " 3" or "abc",
	 * also yields null, because the NumberFormatException is caught.
	 */
	public static ExchangeAccountType fromValue(String value) {
		if (value == null) {
			return null;
		}
		
		try {
			int v = Integer.parseInt(value);
			return fromValue(v);
		} catch (NumberFormatException e) {
			return null;
		}
	}
	
	private ExchangeAccountType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
}
