/*
 * Maps numeric contingency codes, including 101 and 102, to constants, accepting the code either
 * as an int or as a decimal string.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ContingencyType {
	ONE_CANCELS_THE_OTHER(1),
	ONE_TRIGGERS_THE_OTHER(2),
	ONE_UPDATES_THE_OTHER_ABSOLUTE(3),
	ONE_UPDATES_THE_OTHER_PROPORTIONAL(4),
	BID_AND_OFFER(5),
	BIG_AND_OFFER_OCO(6),
	IF_ONE_TRIGGERS_THE_OTHER(101),
	IF_ONE_CANCELS_THE_OTHER(102),
	;
	
	private int value;
	
	private static Map<Integer, ContingencyType> CONTINGENCY_TYPE_MAP = new HashMap<>();
	
	static {
		ContingencyType[] types = ContingencyType.values();
		for (ContingencyType type : types) {
			CONTINGENCY_TYPE_MAP.put(type.getValue(), type);
		}
	}
	
	/**
	 * The int is autoboxed for the map lookup; a code with no constant, such as 7, gives null.
	 */
	public static ContingencyType fromValue(int value) {
		return CONTINGENCY_TYPE_MAP.get(value);
	}

	/**
	 * Parses and then delegates to the int overload, so "102" gives IF_ONE_CANCELS_THE_OTHER,
	 * while text that does not parse, such as "abc" or " 1" with a leading space, gives null
	 * rather than an exception.
	 */
	public static ContingencyType fromValue(String value) {
		if (value == null) {
			return null;
		}
		try {
			return fromValue(Integer.parseInt(value));
		} catch (NumberFormatException e) {
			return null;
		}
	}
	
	private ContingencyType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
}
