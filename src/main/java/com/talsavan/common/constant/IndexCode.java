/*
 * Maps market index constants to short codes and back through a map built at class load. It also
 * adds helpers that list every code and parse a comma-separated code string.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum IndexCode {
	
	HANG_SENG_INDEX("HSI"), 
	HANG_SENG_CHINA_ENTERPRISES_INDEX("HSCEI"), 
	S_AND_P_500("S&P500"), 
	HANG_SENG_HONG_KONG_LARGE_CAP_INDEX("HSLI"), 
	HANG_SENG_HONG_KONG_MID_CAP_INDEX("HSMI"), 
	MORGAN_STANLEY_CAPITAL_INTERNATIONAL_INC_HONG_KONG_INDEX("MSCIHK"),
	MORGAN_STANLEY_CAPITAL_INTERNATIONAL_INC_CHINA_INDEX("MSCICN"),
	HANG_SENG_COMPOSITE_INDEX("HSCI");

	private static Map<String, IndexCode> INDEX_CODE_MAP = new HashMap<String, IndexCode>();
	static {
		IndexCode[] INDEX_CODE_ARRAY = IndexCode.values();
		for (IndexCode indexCode : INDEX_CODE_ARRAY) {
			INDEX_CODE_MAP.put(indexCode.getValue(), indexCode);
		}
	}

	private String value;

	private IndexCode(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public static IndexCode fromValue(String s) {
		return INDEX_CODE_MAP.get(s);
	}

	/**
	 * Each code is written at its constant's ordinal, so the array follows declaration order
	 * whatever order the map iterates in; for example, index 0 holds "HSI".
	 */
	public static String[] getValues() {
		String[] result = new String[IndexCode.values().length];
		for (IndexCode i : INDEX_CODE_MAP.values()) {
			result[i.ordinal()] = i.getValue();
		}
		return result;
	}
	
	/**
	 * Parts are not trimmed, and unknown parts are kept as null entries, so "HSI, HSCEI" yields
	 * HANG_SENG_INDEX followed by null. A null argument throws NullPointerException from split.
	 */
	public static List<IndexCode> fromStringList(String s) {
		String[] parts = s.split(",");
		List<IndexCode> indices = new ArrayList<IndexCode>();
		for (String part : parts) {
			indices.add(IndexCode.fromValue(part));
		}
		return indices;
	}
}
