/*
 * Identifies what a trading limit is keyed on (an account, exchange codes or a submitting broker)
 * as codes 0 to 2, resolved from an int or a one-digit string.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TradingLimitKeyType
{
    ACCOUNT_ID(0), 
    EXCHANGE_CODES(1),
    SUBMITTING_BROKER_ID(2);

    private static Map<Integer, TradingLimitKeyType> KEY_MAP = new HashMap<Integer, TradingLimitKeyType>();

    private int value;

    static 
    {
        for (TradingLimitKeyType keyType : TradingLimitKeyType.values()) 
        {
            KEY_MAP.put(keyType.getValue(), keyType);
        }
    }

    TradingLimitKeyType(int value)
    {
        this.value = value ;
    }

    public static TradingLimitKeyType fromValue(int i)
    {
        return KEY_MAP.get(i);
    }

    public static TradingLimitKeyType fromValue(String intStr)
    {
        if (intStr == null) 
        {
            return null;
        }

        // Strings of any length but one return null here, so "01" is rejected even though it would
        // parse to 1.
        if (intStr.length() != 1) 
        {
            return null;
        }

        // "1" gives EXCHANGE_CODES; non-digit characters map outside 0 to 2 and return null.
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
