/*
 * Distinguishes reports covering all clients from per-client reports, using string codes equal to
 * the constant names. The codes are indexed in a static map at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ReportScope {
   ALL("ALL"),
   PER_CLIENT("PER_CLIENT");
   
   private ReportScope(String value) { 
		this.value = value; 
	} 
	
	private static Map<String, ReportScope> REPORT_SCOPE_MAP = new HashMap<String, ReportScope>();
	
	static{
		for(ReportScope scope : ReportScope.values())
			REPORT_SCOPE_MAP.put(scope.getValue(), scope);
	}
	
	private String value;

	public String getValue() { 
		return this.value;
	}
	
	public void setValue(String value) { 
		this.value = value;
	} 
	
	/**
	 * Null, or text not exactly "ALL" or "PER_CLIENT", returns null.
	 */
	public static ReportScope fromValue(String value) {
		if (value == null ) return null;

		return REPORT_SCOPE_MAP.get(value);
	}
}
