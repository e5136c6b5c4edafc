/*
 * Maps each net-asset band to its text code and back: a static HashMap is built once when the enum
 * loads and keys every constant by its code. fromValue looks codes up in that map and returns null
 * for null or unknown input.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum NetAssetsValue {
	/**
	 * NA carries the empty string, so fromValue("") returns NA rather than null.
	 */
	NA(""),
	RANGE_1("<100000"),
	RANGE_2("100001-500000"),
	RANGE_3("500001-1000000"),
	RANGE_4("1000001-5000000"),
	RANGE_5("5000001-10000000"),
	RANGE_6("10000001-50000000"),
	RANGE_7(">50000000");
	
	private static Map<String, NetAssetsValue> NET_ASSETS_VALUE_MAP = new HashMap<String, NetAssetsValue>();
	static {
        for (NetAssetsValue netAssetsValue : NetAssetsValue.values()) {
        	NET_ASSETS_VALUE_MAP.put(netAssetsValue.getValue(), netAssetsValue);
        }
    }
	
	private String value;
	private NetAssetsValue(String value) {
		this.value = value;
	}

	public static NetAssetsValue fromValue(String value) {
		if(value==null) return null;
		return NET_ASSETS_VALUE_MAP.get(value);
    }
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
