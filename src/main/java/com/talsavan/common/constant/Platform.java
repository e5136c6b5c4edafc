/*
 * Identifies client platforms by short string codes, held in a static map keyed by code. The
 * Android constant's code is "AND" rather than its name, so lookups must use the code.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum Platform {
	
	WEB("WEB"), IOS ("IOS"), ANDROID("AND"), API("API");
	
	private static Map<String, Platform> PLATFORM_MAP = new HashMap<String, Platform>();
	
	static{
		for(Platform type : Platform.values())
			PLATFORM_MAP.put(type.getValue(), type);
	}
	
	/**
	 * The lookup is case-sensitive. Null, "ANDROID" or "web" all return null.
	 */
	public static Platform fromValue(String value) {
		if (value == null ) return null;
		
		return PLATFORM_MAP.get(value);
	}

	private String value;

	private Platform(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
