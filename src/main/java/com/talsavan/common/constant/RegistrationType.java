/*
 * Has one registration type, NA, coded 0. It still offers the same int and string lookups, through
 * a static map filled at load, plus getValueStr for the text form.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum RegistrationType {
    NA(0);
	
	private RegistrationType(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, RegistrationType> REGISTRATION_TYPE_MAP = new HashMap<Integer, RegistrationType>();
	
	static{
		for(RegistrationType type : RegistrationType.values())
			REGISTRATION_TYPE_MAP.put(new Integer(type.getValue()), type);
	}
	
	public static RegistrationType fromValue(int value) {
		return REGISTRATION_TYPE_MAP.get(value);
	}

	/**
	 * Only text that parses to 0 resolves, to NA. Non-numeric input keeps the -1 marker and
	 * returns null, and any other number misses the map.
	 */
	public static RegistrationType fromValue(String value) {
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
	 * Returns "0" for NA.
	 */
	public String getValueStr() { 
		return Integer.toString(this.value);
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
