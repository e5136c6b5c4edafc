/*
 * Identifies the stage a request's result is produced for, using two-letter codes. A static map
 * filled once at class initialisation resolves a code back to its constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum RequestForResult {

	MAKER_PREVIEW("MP"), CHECKER_PREVIEW("CP"), AFTER_APPROVAL_PREVIEW("AP"), EXECUTE("EX");
	
	private static Map<String, RequestForResult> REQUEST_FOR_RESULT_MAP = new HashMap<String, RequestForResult>();
	
	static{
		for(RequestForResult result : RequestForResult.values())
			REQUEST_FOR_RESULT_MAP.put(result.getValue(), result);
	}
	
	/**
	 * Matching is exact. Null, "mp" or a full constant name return null.
	 */
	public static RequestForResult fromValue(String value) {
		if (value == null ) return null;

		return REQUEST_FOR_RESULT_MAP.get(value);
	}
	
	private String value;

	private RequestForResult(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
