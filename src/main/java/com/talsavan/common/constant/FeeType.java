/*
 * Maps each fee type to a fixed integer code and back. A static map, built once at class load from
 * values(), serves both lookups, and the string lookup parses its text and then reuses the integer
 * lookup.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum FeeType {

    FIX(0),
    RATE(1),
    TIER_TOTAL_FIX(2),
    TIER_TOTAL_RATE(3),
    TIER_BORROWED_MONEY_FIX(4),
    TIER_BORROWED_MONEY_RATE(5);

    private static Map<Integer, FeeType> FEE_TYPE_MAP = new HashMap<Integer, FeeType>();
    static {
    FeeType[] FEE_TYPE_ARRAY = FeeType.values();
        for (FeeType feeType : FEE_TYPE_ARRAY) {
            FEE_TYPE_MAP.put(new Integer(feeType.getValue()), feeType);
        }
    }

    private int value;

    private FeeType(int value) {
        this.value = value;
    }

    public static FeeType fromValue(int i) {
        return FEE_TYPE_MAP.get(i);
    }

    /**
     * Returns null for null, for text that Integer.parseInt rejects (such as " 3" or "abc"), and
     * for "-1". For example, "3" parses to 3 and yields TIER_TOTAL_RATE.
     */
    public static FeeType fromValue(String s) {
        if (s==null) return null;
        int i = -1;
        try {
            i = Integer.parseInt(s);
        } catch (Exception e) {
        }
        if (i==-1) 
            return null;
        else
            return fromValue(i);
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
