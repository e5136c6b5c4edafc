/*
 * Maps each notice type constant to a string value and back; fromValue looks the text up in a map
 * filled once at class load and returns null for null or unknown text.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.HashMap;
import java.util.Map;

public enum ClientNoticeType {
	OFFER_NEW("offer_new"), OFFER_RESULT("offer_result");

	private String value;

	private static Map<String, ClientNoticeType> CLIENT_NOTICE_TYPE_MAP = new HashMap<>();
	static {
		for (ClientNoticeType type : values()) {
			CLIENT_NOTICE_TYPE_MAP.put(type.getValue(), type);
		}
	}

	public static ClientNoticeType fromValue(String value) {
		if (value == null) {
			return null;
		}
		return CLIENT_NOTICE_TYPE_MAP.get(value);
	}

	private ClientNoticeType(String value) {
		this.value = value;
	}

	public String getValueStr() {
		return String.valueOf(value);
	}

	public String getValue() {
		return value;
	}

	/**
	 * Changes the shared constant, but the map keeps the old key.
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
