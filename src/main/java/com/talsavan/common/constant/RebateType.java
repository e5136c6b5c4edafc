/*
 * Holds a single rebate type, QUOTE_METER with code 0. The trailing comma before the semicolon
 * lets further constants be added as extra lines. A static map supports lookup by int or by
 * numeric string.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum RebateType {
	
	QUOTE_METER(0),
	;
	
	
	private RebateType(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, RebateType> REBATE_TYPE_MAP = new HashMap<Integer, RebateType>();
	
	static{
		for(RebateType type : RebateType.values())
			REBATE_TYPE_MAP.put(new Integer(type.getValue() ), type);
	}
	
	public static RebateType fromValue(int value) {
		return REBATE_TYPE_MAP.get(value);
	}

	/**
	 * Parse failures keep -1 and return null. "0" resolves to QUOTE_METER. Any other parsed number
	 * misses the map and also returns null.
	 */
	public static RebateType fromValue(String value) {
		if (value == null ) return null;
		
		int intValue = -1;
		
		try {
			
			intValue = Integer.parseInt(value);
		}
		catch ( Exception e ) {
			
		}
		
		if ( intValue == -1 ) return null;
		
		return fromValue(intValue);
	}


	private int value;

	public int getValue() { 
		return this.value;
	}
	
	public String getValueStr() { 
		return Integer.toString(this.value);
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
