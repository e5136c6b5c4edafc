/*
 * Maps the one-letter codes for trade date, day job date and month job date to constants via a map
 * filled at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum DateType {
	TRADE_DATE("T"),
	DAY_JOB_DATE("D"),
	MONTH_JOB_DATE("M"),
	;
	
	private String value;
	
	private static Map<String, DateType> DATE_TYPE_MAP = new HashMap<>();
	
	static {
		DateType[] dateTypes = DateType.values();
		for (DateType dateType : dateTypes) {
			DATE_TYPE_MAP.put(dateType.getValue(), dateType);
		}
	}
	
	private DateType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Null and unknown codes both return null; the match is case-sensitive, so "t" does not find
	 * TRADE_DATE.
	 */
	public static DateType fromValue(String value) {
		if(value == null) {
			return null;
		}
		return DATE_TYPE_MAP.get(value);
	}
}
