/*
 * Represents payment intervals as small integer codes, 0 for annually and 1 for semi-annually.
 * Codes can be resolved from an int or from a numeric string through one shared static map.
 * getValueStr gives the code back as text.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum PaymentInterval {
    ANNUALLY(0),
    SEMI_ANNUALLY(1);
	
	private PaymentInterval(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, PaymentInterval> PAYMENT_INTERVAL_MAP = new HashMap<Integer, PaymentInterval>();
	
	static{
		for(PaymentInterval type : PaymentInterval.values())
			PAYMENT_INTERVAL_MAP.put(new Integer(type.getValue()), type);
	}
	
	/**
	 * The int is autoboxed for the map lookup, so any value other than 0 or 1 returns null.
	 */
	public static PaymentInterval fromValue(int value) {
		return PAYMENT_INTERVAL_MAP.get(value);
	}

	public static PaymentInterval fromValue(String value) {
		if (value == null ) return null;
		
		// -1 marks a failed parse, because the empty catch leaves it unchanged. For example, "x"
		// stays -1 and returns null, while "1" becomes 1 and resolves to SEMI_ANNUALLY.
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
	 * Converts the code to its decimal text, for example SEMI_ANNUALLY gives "1".
	 */
	public String getValueStr() { 
		return Integer.toString(this.value);
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
