/*
 * Lists price tick formats by numeric code and maps codes back to constants, either from an int or
 * from a string that is parsed first; unknown codes yield null.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TickType
{
    OHLC(0), // Open, High, Low, Close
    CLOSE(1), // Close price only
    ACCUMULATE(2),
	OHLCVT(3);

    private static Map<Integer, TickType> TICK_TYPE_MAP = new HashMap<Integer, TickType>();

    private int value;
    
    static 
    {
        for (TickType tickType : TickType.values()) 
        {
            TICK_TYPE_MAP.put(new Integer(tickType.getValue()), tickType);
        }        
    }
    
    TickType(int value)
    {
        this.value = value ;
    }
    
    public static TickType fromValue(int i)
    {
        // The int is boxed for the lookup, so any code outside 0 to 3 returns null.
        return TICK_TYPE_MAP.get(i);
    }
    
    public static TickType fromValue(String intStr)
    {
        if (intStr == null)
        {
            return null;
        }

        int i = -1;
        try 
        {
        	// Unparseable text keeps i at -1 and returns null below, as does "-1" itself; "3"
        	// parses to OHLCVT.
        	i = Integer.parseInt(intStr);
        } 
        catch (Exception e) 
        {

        }
        if (i == -1)
        {
            return null;
        }
        return TickType.fromValue(i);
    }
    
    public int getValue()
    {
        return this.value;
    }
    
    public String getValueStr()
    {
        return Integer.toString(this.value);
    }
    
    public void setValue(int value)
    {
        this.value = value;
    }
    
}
