/*
 * Lists ranking criteria with integer codes 1 to 5, indexed in a static map once during class
 * initialisation. The int and string forms of fromValue both use this map, and getValueStr
 * converts a code back to text.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum RankingType {
	
	COMMISSION(1),
	TOTAL_PORTFOLIO_VALUE(2),
	IPO_ALLOCATION(3),
	TRADE_QUANTITY(4),
	CASH_PORTFOLIO_VALUE(5);
	
	private RankingType(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, RankingType> RANKING_TYPE_MAP = new HashMap<Integer, RankingType>();
	
	static{
		for(RankingType type : RankingType.values())
			RANKING_TYPE_MAP.put(new Integer(type.getValue()), type);
	}
	
	public static RankingType fromValue(int value) {
		return RANKING_TYPE_MAP.get(value);
	}

	/**
	 * Non-numeric text keeps the -1 marker and returns null. "5" resolves to CASH_PORTFOLIO_VALUE.
	 * "0" parses but has no entry, so it returns null.
	 */
	public static RankingType fromValue(String value) {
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
	 * Returns the code as text, for example "3" for IPO_ALLOCATION.
	 */
	public String getValueStr() { 
		return Integer.toString(this.value);
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
