/*
 * Maps the integer codes 0 and 1 to triggers that act on this order or on another order. Lookup
 * takes an int or a decimal string and goes through a map built at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TriggerScope {
    THIS_ORDER(0),
    OTHER_ORDER(1);
    
    private static Map<Integer, TriggerScope> TRIGGER_SCOPE_MAP = new HashMap<Integer, TriggerScope>();
    private int value;
    
    static {
        TriggerScope[] values = TriggerScope.values();
        for (TriggerScope scope : values) {
            TRIGGER_SCOPE_MAP.put(scope.getValue(), scope);
        }
    }
    
    public static TriggerScope fromValue(int value) {
        return TRIGGER_SCOPE_MAP.get(value);
    }
    
    /**
     * Returns null for null, non-numeric or unknown input; for example "1" gives OTHER_ORDER and
     * "2" gives null.
     */
    public static TriggerScope fromValue(String value) {
        if (value == null) {
            return null;
        }
        
        try {
            return fromValue(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
    private TriggerScope(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
}
