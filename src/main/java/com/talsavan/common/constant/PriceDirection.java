/*
 * Encodes a price movement direction as "U" or "D". A static map keyed by these letters is filled
 * once when the class initialises.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum PriceDirection {
    UP("U"),
    DOWN("D");
    
	private PriceDirection(String value) { 
		this.value = value; 
	} 
	
	private static Map<String, PriceDirection> PRICE_DIRECTION_MAP = new HashMap<String, PriceDirection>();
	
	static{
		for(PriceDirection direction : PriceDirection.values())
			PRICE_DIRECTION_MAP.put(direction.getValue(), direction);
	}
	
	/**
	 * Matching is exact. Null, "u" or "UP" all return null.
	 */
	public static PriceDirection fromValue(String value) {
		if (value == null ) return null;
		
		return PRICE_DIRECTION_MAP.get(value);
	}

	private String value;

	public void setValue(String value) { 
		this.value = value;
	} 
	   
    public String getValue() { 
    	return this.value;
    }
}
