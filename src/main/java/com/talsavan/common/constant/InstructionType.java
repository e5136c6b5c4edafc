/*
 * Maps the receive and deliver instruction types to one-letter codes and back, via a map built at
 * class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum InstructionType {
	
	RECEIVE("R"), DELIVER("D");

	private static Map<String, InstructionType> INSTRUCTION_TYPE_MAP = new HashMap<String, InstructionType>();
	static {
		InstructionType[] INSTRUCTION_TYPE_ARRAY = InstructionType.values();
		for (InstructionType insturctionType : INSTRUCTION_TYPE_ARRAY) {
			INSTRUCTION_TYPE_MAP.put(insturctionType.getValue(), insturctionType);
		}
	}

	private String value;

	private InstructionType(String value) {
		this.value = value;
	}

	/**
	 * Null returns null without touching the map. "R" gives RECEIVE and "D" gives DELIVER;
	 * anything else, including lowercase, gives null.
	 */
	public static InstructionType fromValue(String s) {
		if (s == null)
			return null;
		return INSTRUCTION_TYPE_MAP.get(s);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
