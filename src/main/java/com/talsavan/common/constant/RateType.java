/*
 * Codes the interest rate type, 0 for daily compounding and 1 for simple. An int is resolved back
 * to its constant through a static map filled at class initialisation.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum RateType {
    COMPOUNDING_DAILY(0),
    SIMPLE(1);
	
	private RateType(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, RateType> RATE_TYPE_MAP = new HashMap<Integer, RateType>();
	
	static{
		for(RateType type : RateType.values())
			RATE_TYPE_MAP.put(type.getValue(), type);
	}
	
	/**
	 * Any other int returns null.
	 */
	public static RateType fromValue(int value) {
		return RATE_TYPE_MAP.get(value);
	}

	private int value;

	public int getValue() { 
		return this.value;
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
