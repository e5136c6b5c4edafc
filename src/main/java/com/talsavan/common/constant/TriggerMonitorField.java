/*
 * Maps one-letter codes to trigger monitor fields, looks them up by code, and classifies a code as
 * a session status, a less-quantity trigger or a ratio-quantity trigger. A static block fills the
 * code-to-constant map once at class load. Every predicate goes through fromValue, so a null or
 * unknown code never matches. Codes are case-sensitive: "b" and "B" name different fields.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TriggerMonitorField {
    BID_PRICE_FOR_LESS_QUANTITY("b"),
    ASK_PRICE_FOR_LESS_QUANTITY("a"),
    BID_PRICE_FOR_RATIO_QUANTITY("B"),
    ASK_PRICE_FOR_RATIO_QUANTITY("A"),
    SESSION_STATUS_PRE_MKT_ORDER_INPUT("s");

    /**
     * Filled only in the static block from each constant's value at that time; a later setValue
     * changes the shared constant but not its key here, so fromValue would not find it by the new
     * code.
     */
    private static Map<String, TriggerMonitorField> TRIGGER_MONITOR_FIELD_MAP = new HashMap<String, TriggerMonitorField>();
    private String value;

    static {
        TriggerMonitorField[] triggerMonitorFields = TriggerMonitorField.values();
        for (TriggerMonitorField triggerMonitorField : triggerMonitorFields) {
            TRIGGER_MONITOR_FIELD_MAP.put(triggerMonitorField.getValue(), triggerMonitorField);
        }
    }

    public static TriggerMonitorField fromValue(String value) {
        if (value == null)
            return null;
        return TRIGGER_MONITOR_FIELD_MAP.get(value);
    }
    
    private TriggerMonitorField(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    
    public static boolean isSessionStatusOI(String value) {
        return fromValue(value) == SESSION_STATUS_PRE_MKT_ORDER_INPUT;
    }
    
    public static boolean isTriggerLessQuantity(String value) {
        // A null result would make the switch throw, so it is handled first.
        if (fromValue(value) == null) {
            return false;
        }
        
        switch (fromValue(value)) {
        case ASK_PRICE_FOR_LESS_QUANTITY:
        case BID_PRICE_FOR_LESS_QUANTITY:
            return true;
        default:
            return false;
        }
    }
    
    public static boolean isTriggerQuantityRatio(String value) {
        if (fromValue(value) == null) {
            return false;
        }
        
        switch (fromValue(value)) {
        case ASK_PRICE_FOR_RATIO_QUANTITY:
        case BID_PRICE_FOR_RATIO_QUANTITY:
            return true;
        default:
            return false;
        }
    }
    
    /**
     * Works on the raw code string rather than a constant: returns its single character
     * lowercased, or a space when the string is null or not exactly one character long. For
     * example "B" gives 'b' and "ab" gives ' '.
     */
    public static char getLLTMonitorFieldValue(String triggerMonitorField) {
        if (triggerMonitorField == null) {
            return ' ';
        }
        
        if (triggerMonitorField.length() != 1) {
            return ' ';
        }
        
        return triggerMonitorField.toLowerCase().charAt(0);
    }
}
