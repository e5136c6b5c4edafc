/*
 * Maps integer codes to trigger events: a partial execution (1), a price movement (4), and fill,
 * cancel or no-outstanding states (101 to 103). Lookup accepts an int or a decimal string and uses
 * a map built once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TriggerType {
    PARTIAL_EXECUTION(1),
    PRICE_MOVEMENT(4),
    FILLED(101),
    CANCELED(102),
    NO_OUTSTANDING(103);
    
    private static Map<Integer, TriggerType> TRIGGER_TYPE_MAP = new HashMap<Integer, TriggerType>();
    private int value;
    
    static {
        TriggerType[] triggerTypes = TriggerType.values();
        for (TriggerType triggerType : triggerTypes) {
            TRIGGER_TYPE_MAP.put(triggerType.getValue(), triggerType);
        }
    }
    
    public static TriggerType fromValue(int value) {
        return TRIGGER_TYPE_MAP.get(value);
    }
    
    /**
     * Non-numeric text is caught and gives null, as does a number outside the five codes, such as
     * "2".
     */
    public static TriggerType fromValue(String value) {
        if (value == null) {
            return null;
        }
        
        try {
            return fromValue(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
    private TriggerType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
}
