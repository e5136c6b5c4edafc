/*
 * Identifies whether an offer margin is a percentage (0) or a value (1), with lookups from an int
 * or from its decimal string form.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum OfferMarginType
{
	PERCENT(0),
	VALUE(1);
	
	private static Map<Integer, OfferMarginType> OFFER_MARGIN_TYPE_MAP = new HashMap<Integer, OfferMarginType>();
	static {
        for (OfferMarginType type : OfferMarginType.values()) {
        	// Keys are boxed Integers, so fromValue(int) autoboxes its argument to match them.
        	OFFER_MARGIN_TYPE_MAP.put(new Integer(type.getValue()), type);
        }
    }
	
	private int value;
	private OfferMarginType(int value) {
		this.value = value;
	}
	
	public static OfferMarginType fromValue(int keyValue) { 
		return OFFER_MARGIN_TYPE_MAP.get(keyValue);
	}
	
	/**
	 * Parses the string and reuses the int lookup. "1" gives VALUE. "x" fails to parse, leaves
	 * value at -1 and returns null, as does "-1" itself. "7" parses but has no entry, so it also
	 * returns null.
	 */
	public static OfferMarginType fromValue(String keyValue) { 
		if(keyValue == null) return null;
		int value = -1;
		try
		{
			value = Integer.parseInt(keyValue);
		}
		catch(Exception e)
		{}
		if(value == -1) return null;
		
		return OfferMarginType.fromValue(value);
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
