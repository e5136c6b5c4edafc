/*
 * Tracks the state of a client's request to obtain a trading passcode with the codes A, E and D,
 * which are looked up through a map filled in the static block.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认获取交易密码状态
 */
public enum ClientGetPasscodeStatus {
	ACTIVE("A"),
	EXPIRED("E"),
	DONE("D");

	private static Map<String, ClientGetPasscodeStatus> CLIENT_GET_PASSCODE_STATUS_MAP = new HashMap<>();

	static {
		for (ClientGetPasscodeStatus resultItem : ClientGetPasscodeStatus.values()) {
			CLIENT_GET_PASSCODE_STATUS_MAP.put(resultItem.getValue(), resultItem);
		}
	}

	private String value;

	ClientGetPasscodeStatus(String value) {
		this.value = value;
	}

	public static ClientGetPasscodeStatus fromValue(String value) {
		// Null returns early. Other input needs an exact match, so "E" gives EXPIRED and "e" gives
		// null.
		if (value == null) return null;
		return CLIENT_GET_PASSCODE_STATUS_MAP.get(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
