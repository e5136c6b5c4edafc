/*
 * Classifies clients by two-letter codes: corporate, individual and joint investors, and local or
 * overseas investors that are either institutional or retail. Codes are resolved through a static
 * map.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ClientType {

	CORPORATE_INVESTOR("CO"),
	INDIVIDUAL_INVESTOR("IV"),
	JOINT_INVESTOR("JT"),
	LOCAL_INSTITUTIONAL_INVESTOR("LI"),
	LOCAL_RETAIL_INVESTOR("LR"),
	OVERSEAS_INSTITUTIONAL_INVESTOR("OI"),
	OVERSEAS_RETAIL_INVESTOR("OR");

	private static Map<String, ClientType> CLIENT_TYPE_MAP = new HashMap<>();

	static {
		for (ClientType resultItem : ClientType.values()) {
			CLIENT_TYPE_MAP.put(resultItem.getValue(), resultItem);
		}
	}

	private String value;

	ClientType(String value) {
		this.value = value;
	}

	public static ClientType fromValue(String value) {
		// Exact match: "OR" gives OVERSEAS_RETAIL_INVESTOR, while "or" or null gives null.
		if (value == null) return null;
		return CLIENT_TYPE_MAP.get(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
