/*
 * Enumerates client salutations with int codes 0 to 4 and converts codes and numeric strings back
 * to constants through a static map.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户称号.
 */
public enum ClientTitleType {

	MISTER(0), // 先生
	MISSUS(1), // 太太
	MISS(2), // 小姐
	MS(3), // Ms
	OTHER(4); // 其他

	private static Map<Integer, ClientTitleType> CLIENT_TITLE_TYPE_MAP = new HashMap<>();
	private int value;

	static {
		for (ClientTitleType resultItem : ClientTitleType.values()) {
			CLIENT_TITLE_TYPE_MAP.put(new Integer(resultItem.getValue()), resultItem);
		}
	}

	ClientTitleType(int value) {
		this.value = value;
	}

	public static ClientTitleType fromValue(int value) {
		return CLIENT_TITLE_TYPE_MAP.get(value);
	}

	public static ClientTitleType fromValue(String value) {
		if (value == null) return null;
		// -1 signals a failed parse and returns null. "0" parses to 0 and resolves to MISTER,
		// while "5" parses but finds no constant and also returns null.
		int intVal = -1;
		try {
			intVal = Integer.parseInt(value);
		} catch (Exception e) {}
		if (intVal == -1) {
			return null;
		} else {
			return fromValue(intVal);
		}
	}

	public int getValue() {
		return value;
	}

	public String getValueStr() {
		return Integer.toString(value);
	}

	public void setValue(int value) {
		this.value = value;
	}
}
