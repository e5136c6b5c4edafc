/*
 * Enumerates clearing instructions, each carrying an integer wire code, with a map built at class
 * load that resolves a code back to its constant.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum ClearingInstruction {
	PROCESS_NORMALLY(0),
	EXCLUDE_FROM_ALL_NETTING(1),
	BUY_IN(14);
	
	private int value;
	
	private static Map<Integer, ClearingInstruction> CLEARING_INSTRUCTION_MAP = new HashMap<Integer, ClearingInstruction>(); 
	static {
		ClearingInstruction[] clearingInstruction = ClearingInstruction.values();
		for(ClearingInstruction ci : clearingInstruction) {
			CLEARING_INSTRUCTION_MAP.put(ci.getValue(), ci);
		}
	}
	/**
	 * Codes not defined here, such as 2, yield null rather than an exception, so callers must
	 * null-check.
	 */
	public static ClearingInstruction fromValue(int value) {
		return CLEARING_INSTRUCTION_MAP.get(value);
	}
	
	private ClearingInstruction(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
}
