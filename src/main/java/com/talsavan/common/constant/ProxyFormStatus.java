/*
 * Tracks proxy form status as single-letter codes. A static map built from values() at load time
 * resolves a letter back to its status.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ProxyFormStatus {
    NOT_READY("N"),
    READY("R"),
    VOTING_PERIOD("V");

	private ProxyFormStatus(String value) { 
		this.value = value; 
	} 
	
	private static Map<String, ProxyFormStatus> PROXY_FORM_STATUS_MAP = new HashMap<String, ProxyFormStatus>();
	
	static{
		for(ProxyFormStatus status : ProxyFormStatus.values())
			PROXY_FORM_STATUS_MAP.put(status.getValue(), status);
	}
	
	/**
	 * Null or an unmapped letter, including lowercase "r", returns null.
	 */
	public static ProxyFormStatus fromValue(String value) {
		if (value == null ) return null;

		return PROXY_FORM_STATUS_MAP.get(value);
	}

	private String value;

	public String getValue() { 
		return this.value;
	}
	
	public void setValue(String value) { 
		this.value = value;
	} 
	   
}
