/*
 * Lists client account states as one-letter codes and maps codes back to constants through a table
 * filled when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ClientStatus {

	ACTIVE("A"),
	PENDING_CREATE_PASSCODE("P"),
	INACTIVE("I"),   // 平台维护了无效密码多次，或者需要联系客户经理
	LOCKED("L"),  // 被冻结，不能登陆
	REJECTED("R"),
	CLOSED("C");

	private static Map<String, ClientStatus> CLIENT_STATUS_MAP = new HashMap<>();

	static {
		for (ClientStatus resultItem : ClientStatus.values()) {
			CLIENT_STATUS_MAP.put(resultItem.getValue(), resultItem);
		}
	}

	private String value;

	ClientStatus(String value) {
		this.value = value;
	}

	public static ClientStatus fromValue(String value) {
		// Exact, case-sensitive lookup: "L" gives LOCKED and "P" gives PENDING_CREATE_PASSCODE;
		// unknown or null input gives null.
		if (value == null) return null;
		return CLIENT_STATUS_MAP.get(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
