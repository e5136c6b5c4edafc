/*
 * Enumerates report sort columns with integer codes 0 to 6 and resolves codes through a static
 * map. Unlike the other setters, setValue keeps the map in step: it removes the old key, then
 * inserts the constant under its new code.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ReportSortingByColumnName {
	SORT_BY_PRODUCT_CODE( 0 ),
	SORT_BY_CLIENT_ID( 1 ),
	SORT_BY_REF_ID( 2 ),
	SORT_BY_AE_CODE( 3 ),
	SORT_BY_TRADE_DATE( 4 ),
	SORT_BY_ORDER_CHANNEL( 5 ),
	SORT_BY_AE_CLIENT_ID( 6 );
	
	private static Map<Integer, ReportSortingByColumnName> SORTING_BY_COLUMN_MAP = new HashMap<Integer, ReportSortingByColumnName>();

	private int value;
	
	static{
		for(ReportSortingByColumnName sortingByColumnName : ReportSortingByColumnName.values())
			SORTING_BY_COLUMN_MAP.put(sortingByColumnName.getValue(), sortingByColumnName);
	}
	
	private ReportSortingByColumnName(int i) { 
		this.value = i; 
	} 
	
	/**
	 * Codes outside the mapped set return null.
	 */
	public static ReportSortingByColumnName fromValue(int i) {
		
		return SORTING_BY_COLUMN_MAP.get(i);
	}
	
	/**
	 * new Integer(value) throws on non-numeric text, and the catch turns that into null. There is
	 * no sentinel here: "-1" parses and simply misses the map. "4" resolves to SORT_BY_TRADE_DATE.
	 */
	public static ReportSortingByColumnName fromValue(String value) {
		if (value == null ) return null;
		try{
			Integer i = new Integer(value);
			return SORTING_BY_COLUMN_MAP.get(i);
		}catch(Exception e){
			return null;
		}
	}

	public int getValue() { 
		return this.value;
	}
	
	/**
	 * The removal must come before the field update, otherwise the old key would stay mapped. If
	 * the new code is already held by another constant, put replaces that constant's entry, and it
	 * can no longer be found by lookup.
	 */
	public void setValue(int value) { 
		SORTING_BY_COLUMN_MAP.remove(this.value);
		this.value = value;
		SORTING_BY_COLUMN_MAP.put(value, this);
	} 
}
