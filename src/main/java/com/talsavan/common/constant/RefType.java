/*
 * Names what a reference points at, such as a client order or an OTC order, using integer codes 0
 * to 5. A static map filled at class initialisation serves both fromValue overloads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum RefType {
    CLIENT_ORDER(0),
    ERROR_TRADE(1),
    TRADING_LIMIT(2),
    ALLOCATION(3),
    EXCHANGE_CURRENCY(4),
    OTC_ORDER(5);
    
	private RefType(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, RefType> REF_TYPE_MAP = new HashMap<Integer, RefType>();
	
	static{
		for(RefType type : RefType.values())
			REF_TYPE_MAP.put(new Integer(type.getValue() ), type);
	}
	
	public static RefType fromValue(int value) {
		return REF_TYPE_MAP.get(value);
	}

	/**
	 * The string is parsed first, with -1 marking failure. "5" resolves to OTC_ORDER. "abc" and
	 * "6" both end as null, the first by the marker and the second by a map miss.
	 */
	public static RefType fromValue(String value) {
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
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
