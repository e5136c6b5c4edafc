/*
 * Represents four per-quote access levels with integer codes 1 to 4. The constants are indexed in
 * a static map at class load. Both fromValue overloads read that map, and the string overload
 * parses the text first.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum PerQuoteAccessLevel {
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4);
	
	private PerQuoteAccessLevel(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, PerQuoteAccessLevel> PER_QUOTE_ACCESS_LEVEL_MAP = new HashMap<Integer, PerQuoteAccessLevel>();
	
	static{
		for(PerQuoteAccessLevel type : PerQuoteAccessLevel.values())
			PER_QUOTE_ACCESS_LEVEL_MAP.put(new Integer(type.getValue()), type);
	}
	
	public static PerQuoteAccessLevel fromValue(int value) {
		return PER_QUOTE_ACCESS_LEVEL_MAP.get(value);
	}

	/**
	 * The input is parsed to an int, with -1 kept as the failure marker. "3" resolves to LEVEL_3.
	 * "abc" fails to parse and returns null. "0" parses but misses the map, so it returns null as
	 * well.
	 */
	public static PerQuoteAccessLevel fromValue(String value) {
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
	 * Returns the code as text, for example LEVEL_2 gives "2".
	 */
	public String getValueStr() { 
		return Integer.toString(this.value);
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
