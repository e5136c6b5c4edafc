/*
 * Defines order handling instructions with integer codes 1–3 and a reverse lookup from code to
 * constant.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum HandlingInstruction {
	AUTO_PRIVATE(1),
	AUTO_PUBLIC(2),
	MANUAL(3);
	
	private int value;
	
	private static Map<Integer, HandlingInstruction> HANDLING_INSTRUCTION_MAP = new HashMap<Integer, HandlingInstruction>(); 
	static {
		HandlingInstruction[] handlingInstruction = HandlingInstruction.values();
		for(HandlingInstruction hi : handlingInstruction) {
			HANDLING_INSTRUCTION_MAP.put(hi.getValue(), hi);
		}
	}
	/**
	 * Codes outside 1–3, including 0, return null.
	 */
	public static HandlingInstruction fromValue(int value) {
		return HANDLING_INSTRUCTION_MAP.get(value);
	}
	
	private HandlingInstruction(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
}
