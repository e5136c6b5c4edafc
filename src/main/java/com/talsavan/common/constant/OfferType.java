/*
 * Numbers the offer types 0 to 2 and resolves them from an int or its string form through a map
 * built when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum OfferType
{
	IPO(0),
	LISTING_BY_PLACING(1),
	PLACING(2);
	
	private static Map<Integer, OfferType> OFFER_TYPE_MAP = new HashMap<Integer, OfferType>();
	static {
        for (OfferType type : OfferType.values()) {
        	OFFER_TYPE_MAP.put(new Integer(type.getValue()), type);
        }
    }
	
	private int value;
	private OfferType(int value) {
		this.value = value;
	}
	
	public static OfferType fromValue(int keyValue) { 
		return OFFER_TYPE_MAP.get(keyValue);
	}
	
	/**
	 * Any parse failure is swallowed and leaves -1, which becomes null. So "2" gives PLACING,
	 * while "", "abc" and null give null; "9" parses but has no entry and also gives null.
	 */
	public static OfferType fromValue(String keyValue) { 
		if(keyValue == null) return null;
		int value = -1;
		try
		{
			value = Integer.parseInt(keyValue);
		}
		catch(Exception e)
		{}
		if(value == -1) return null;
		
		return OfferType.fromValue(value);
	}
	
	public int getValue() {
		return value;
	}
	
	public String getValueStr() {
		return Integer.toString(value);
	}

	public void setValue(int value) {
		this.value = value;
	}
}
