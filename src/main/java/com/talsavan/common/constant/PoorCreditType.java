/*
 * Classifies a poor-credit state by integer code. A static map built at class initialisation lets
 * either an int or numeric text be turned back into a constant. getValueStr provides the reverse
 * conversion to text.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum PoorCreditType {
	
	/**
	 * 0: Non Poor Credit
	1: Failed to Settle
	2: Long outstanding call
	 */
	
    NONE(0),
    FAILED_TO_SETTLE(1),
    LONG_OUTSTANDING_CALL(2);
	
	private PoorCreditType(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, PoorCreditType> POOR_CREDIT_TYPE_MAP = new HashMap<Integer, PoorCreditType>();
	
	static{
		for(PoorCreditType type : PoorCreditType.values())
			POOR_CREDIT_TYPE_MAP.put(new Integer(type.getValue()), type);
	}
	
	/**
	 * An int outside 0 to 2 returns null.
	 */
	public static PoorCreditType fromValue(int value) {
		return POOR_CREDIT_TYPE_MAP.get(value);
	}

	/**
	 * Parse failures leave the -1 marker, and the method then returns null. "2" becomes 2 and
	 * resolves to LONG_OUTSTANDING_CALL. " 1" with a leading space fails Integer.parseInt and
	 * gives null.
	 */
	public static PoorCreditType fromValue(String value) {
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
	
	/**
	 * Returns the decimal text of the code, for example "0" for NONE.
	 */
	public String getValueStr() { 
		return Integer.toString(this.value);
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
