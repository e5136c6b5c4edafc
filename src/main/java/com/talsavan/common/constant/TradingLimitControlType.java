/*
 * Says which order sides a trading limit governs (both, buy or sell) as codes 0 to 2, and turns an
 * int or a one-character digit string back into the constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TradingLimitControlType
{
    BUY_SELL(0), 
    BUY(1),
    SELL(2);

    private static Map<Integer, TradingLimitControlType> CONTROL_TYPE_MAP = new HashMap<Integer, TradingLimitControlType>();

    private int value;

    static 
    {
        for (TradingLimitControlType controlType : TradingLimitControlType.values()) 
        {
            CONTROL_TYPE_MAP.put(controlType.getValue(), controlType);
        }
    }

    TradingLimitControlType(int value)
    {
        this.value = value ;
    }

    public static TradingLimitControlType fromValue(int i)
    {
        return CONTROL_TYPE_MAP.get(i);
    }

    public static TradingLimitControlType fromValue(String intStr)
    {
        if (intStr == null) 
        {
            return null;
        }

        // Only single characters are accepted, so "10" or "" return null without any parse
        // attempt.
        if (intStr.length() != 1) 
        {
            return null;
        }

        // The char minus '0' gives its digit, e.g. "2" gives 2 and SELL; "a" gives 49, which is
        // not mapped, so null.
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
