/*
 * Buy and sell sides coded as "B" and "S", with a lookup from code to constant and a way to flip a
 * side.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TradeSide {
    BUY("B"),
    SELL("S");
    
    private static Map<String, TradeSide> TRADE_SIDE_MAP = new HashMap<String,TradeSide>();
    
    private String value;
    
    static
    {
        for( TradeSide ts : TradeSide.values())
        {
            TRADE_SIDE_MAP.put(ts.getValue(), ts);
        }
    }
    
	public static TradeSide fromValue(String value) {
		if (value == null) {
			return null;
		}
		return TRADE_SIDE_MAP.get(value);
	}
    
    TradeSide(String value)
    {
        this.value = value;
    }

	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	public TradeSide opposite()
	{
		// Only two constants exist, so anything that is not BUY is SELL: BUY gives SELL and SELL
		// gives BUY.
		return (this == BUY) ? SELL : BUY;
	}
    
}
