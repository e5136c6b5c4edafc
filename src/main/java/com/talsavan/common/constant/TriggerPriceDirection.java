/*
 * Maps the direction codes U, D, UE and DE to price directions, using a code-to-constant map built
 * once at class load for fromValue. Lookup is exact and case-sensitive.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TriggerPriceDirection {
    UP("U"),
    DOWN("D"),
    UP_OR_EQUALS("UE"),
    DOWN_OR_EQUALS("DE");
    
    private static Map<String, TriggerPriceDirection> TRIGGER_PRICE_DIRECTION_MAP = new HashMap<String, TriggerPriceDirection>();
    private String value;
    
    static {
        TriggerPriceDirection[] triggerPriceDirections = TriggerPriceDirection.values();
        for (TriggerPriceDirection triggerPriceDirection : triggerPriceDirections) {
            TRIGGER_PRICE_DIRECTION_MAP.put(triggerPriceDirection.getValue(), triggerPriceDirection);
        }
    }
    
    /**
     * No null check: HashMap.get(null) returns null here because no constant has a null code, and
     * unknown codes also give null.
     */
    public static TriggerPriceDirection fromValue(String value) {
        return TRIGGER_PRICE_DIRECTION_MAP.get(value);
    }
    
    private TriggerPriceDirection(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
