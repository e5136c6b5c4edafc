/*
 * Buy, sell or both sides for a trading limit, coded 0 to 2, with reverse lookup from an int or
 * from a single-digit string.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TradingLimitSide
{
    BUY_SELL(0), 
    BUY(1),
    SELL(2);

    private static Map<Integer, TradingLimitSide> ORDER_TYPE_MAP = new HashMap<Integer, TradingLimitSide>();

    private int value;

    static 
    {
        for (TradingLimitSide orderType : TradingLimitSide.values()) 
        {
            ORDER_TYPE_MAP.put(orderType.getValue(), orderType);
        }
    }

    TradingLimitSide(int value)
    {
        this.value = value ;
    }

    public static TradingLimitSide fromValue(int i)
    {
        return ORDER_TYPE_MAP.get(i);
    }

    public static TradingLimitSide fromValue(String intStr)
    {
        if (intStr == null) 
        {
            return null;
        }

        // Anything but a single character returns null, so "" and "12" never reach the lookup.
        if (intStr.length() != 1) 
        {
            return null;
        }

        // Subtracting '0' turns "0" into 0 and BUY_SELL; other characters such as "x" fall outside
        // 0 to 2 and give null.
        return fromValue(intStr.charAt(0) - '0');
    }

    public String getValueStr()
    {
        return String.valueOf(this.value);
    }

    public int getValue()
    {
        return this.value;
    }

    public Integer getInteger()
    {
        return new Integer(this.value);
    }

    public void setValue(int value)
    {
        this.value = value;
    }
}
