/*
 * Lists deposit and withdrawal methods by number, resolves them from an int or a numeric string,
 * and lets Gson write each constant as its number in string form.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public enum DepositWithdrawType {
	@SerializedName("1")
	CASH_TRANSFER(1),
	@SerializedName("2")
	CHEQUE(2),
	@SerializedName("3")
	PHYSICAL_SHARES(3),
	@SerializedName("4")
	SI(4),
	@SerializedName("5")
	ISI(5),
	@SerializedName("6")
	BANK_TRANSFER(6),
	@SerializedName("7")
	FPS(7);
	;
	
	private int value;
	private static Map<Integer, DepositWithdrawType> DEPOSIT_TYPE_MAP = new HashMap<>();
	static {
		DepositWithdrawType[] depositWithdrawTypes = DepositWithdrawType.values();
		for(DepositWithdrawType depositWithdrawType : depositWithdrawTypes) {
			DEPOSIT_TYPE_MAP.put(new Integer(depositWithdrawType.getValue()), depositWithdrawType);
		}
	}
	
	private DepositWithdrawType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * A number outside 1 to 7 gives null.
	 */
	public static DepositWithdrawType fromValue(int value) {
		return DEPOSIT_TYPE_MAP.get(value);
	}
	
	/**
	 * Parses and looks up directly, so "6" gives BANK_TRANSFER, while "abc", "" or "6.0" give null
	 * instead of throwing.
	 */
	public static DepositWithdrawType fromValue(String value) {
		if (value == null) {
			return null;
		}
		
		try {
			return DEPOSIT_TYPE_MAP.get(Integer.parseInt(value));
		} catch (NumberFormatException e) {
			return null;
		}
	}

}
