/*
 * Selects the day count used as a rate divisor, coded 0 to 3. A static map built at class load
 * lets fromValue turn a stored int back into a constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum RateDivisor {
	
    USE_CALENDAR_NUMBER_OF_DAYS(0),
    USE_360_DAYS(1),
    USE_365_DAYS(2),
    USE_366_DAYS(3);
    
	private RateDivisor(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, RateDivisor> RATE_DIVISOR_MAP = new HashMap<Integer, RateDivisor>();
	
	static{
		for(RateDivisor divisor : RateDivisor.values())
			RATE_DIVISOR_MAP.put(divisor.getValue(), divisor);
	}
	
	/**
	 * Codes outside 0 to 3 return null, so callers must handle a missing divisor.
	 */
	public static RateDivisor fromValue(int value) {
		return RATE_DIVISOR_MAP.get(value);
	}

	private int value;

	public int getValue() { 
		return this.value;
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
