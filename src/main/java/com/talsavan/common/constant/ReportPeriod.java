/*
 * Names reporting periods with string codes equal to their constant names. A static map filled
 * during class initialisation is read by fromValue.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ReportPeriod {
    DAILY("DAILY"),
	MONTHLY("MONTHLY"),
	MTD("MTD");
	
	private ReportPeriod(String value) { 
		this.value = value; 
	} 
	
	private static Map<String, ReportPeriod> REPORT_PERIOD_MAP = new HashMap<String, ReportPeriod>();
	
	static{
		for(ReportPeriod period : ReportPeriod.values())
			REPORT_PERIOD_MAP.put(period.getValue(), period);
	}
	
	private String value;

	public String getValue() { 
		return this.value;
	}
	
	public void setValue(String value) { 
		this.value = value;
	} 
	
	/**
	 * Although declared last, this method reads a map already filled by the static block. The
	 * block runs at class initialisation, before any call. Matching is case-sensitive, so "daily"
	 * returns null.
	 */
	public static ReportPeriod fromValue(String value) {
		if (value == null ) return null;

		return REPORT_PERIOD_MAP.get(value);
	}
}
