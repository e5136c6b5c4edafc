/*
 * Maps execution instructions to single-character codes and converts between a space-separated
 * code string and a list of constants. fromValues and listToString are inverses when every token
 * is valid.
 */
package com.talsavan.order.constant.order;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ExecutionInstruction {
	STAY_ON_OFFERSIDE('0'),
	NOT_HELD('1'),
	WORK('2'),
	IGNORE_PRICE_VALIDITY_CHECKS('c'),
	IGNORE_NATIONAL_VALUE_CHECKS('x');
	
	private char value;
	
	private static Map<Character, ExecutionInstruction> EXECUTION_INSTRUCTION_TYPE_MAP = new HashMap<Character, ExecutionInstruction>(); 
	static {
		ExecutionInstruction[] orderType = ExecutionInstruction.values();
		for(ExecutionInstruction ot : orderType) {
			EXECUTION_INSTRUCTION_TYPE_MAP.put(ot.getValue(), ot);
		}
	}
	public static ExecutionInstruction fromValue(char value) {
		return EXECUTION_INSTRUCTION_TYPE_MAP.get(value);
	}
	public static ExecutionInstruction fromValue(String share) {
		if (share == null) {
			return null;
		}
		if (share.length() != 1) {
			return null;
		}
		
		return fromValue(share.charAt(0));
	}
	
	/**
	 * Parses "0 1", giving STAY_ON_OFFERSIDE followed by NOT_HELD.
	 */
	public static List<ExecutionInstruction> getDefaultExecutionInstructions() {
		return fromValues("0 1");
	}
	
	/**
	 * Null or empty input returns null, not an empty list. The string is split on single spaces
	 * and each token is looked up on its own. A token that is unknown or longer than one character
	 * adds a null element, so "0 z" yields [STAY_ON_OFFERSIDE, null]. A double space adds an empty
	 * token, which also becomes null.
	 */
	public static List<ExecutionInstruction> fromValues(String values) {
		if (values == null) {
			return null;
		}
		if (values.length() == 0) {
			return null;
		}
		
		List<ExecutionInstruction> eis = new ArrayList<ExecutionInstruction>(2);
		
		String[] arr = values.split(" ");
		for (String value : arr) {
			eis.add(fromValue(value));
		}
		
		return eis;
	}
	
	/**
	 * Joins the codes with single spaces, e.g. [WORK, NOT_HELD] → "2 1". An empty list gives "",
	 * and every element must be non-null because getValue is called on it.
	 */
	public static String listToString(List<ExecutionInstruction> eis) {
		if (eis == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(3);
		
		int len = eis.size();
		for (int i = 0; i < len; i++) {
			sb.append(eis.get(i).getValue());
			if (i != len - 1) {
				sb.append(' ');
			}
		}
		
		return sb.toString();
	}
	
	private ExecutionInstruction(char value) {
		this.value = value;
	}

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
