/*
 * Maps the IPO and trade movement types to the integer codes 0 and 1 and back. The string lookup
 * parses its argument and then defers to the integer lookup, and both read a map built at class
 * load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum MovementType {
    
    IPO(0),
    TRADE(1);

    private static Map<Integer, MovementType> MOVEMENT_TYPE_MAP = new HashMap<Integer, MovementType>();
    static {
        MovementType[] FEE_TYPE_ARRAY = MovementType.values();
        for (MovementType movementType : FEE_TYPE_ARRAY) {
            MOVEMENT_TYPE_MAP.put(new Integer(movementType.getValue()), movementType);
        }
    }

    private int value;

    private MovementType(int value) {
        this.value = value;
    }

    public static MovementType fromValue(int i) {
        return MOVEMENT_TYPE_MAP.get(i);
    }

    /**
     * Null, unparseable text and "-1" return null. "1" gives TRADE, while "5" parses but matches
     * nothing, so it also gives null.
     */
    public static MovementType fromValue(String s) {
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
