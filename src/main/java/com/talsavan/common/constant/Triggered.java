/*
 * Maps 0 and 1 to not-triggered and triggered flags, parsed from an int or a decimal string
 * through a map built once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum Triggered {
    NOT_TRIGGERED(0),
    
    TRIGGERED(1);
    
    /**
     * Keyed by each constant's integer code, so it holds only the keys 0 and 1.
     */
    private static Map<Integer, Triggered> CLIENT_ORDER_STATUS_MAP = new HashMap<Integer, Triggered>();
    private int value;
    
    static {
        Triggered[] triggereds = Triggered.values();
        for (Triggered clientOrderStatus : triggereds) {
            CLIENT_ORDER_STATUS_MAP.put(clientOrderStatus.getValue(), clientOrderStatus);
        }
    }
    
    public static Triggered fromValue(int value) {
        return CLIENT_ORDER_STATUS_MAP.get(value);
    }
    
    /**
     * Any string other than "0" or "1" gives null, whether it parses to another number or does not
     * parse at all.
     */
    public static Triggered fromValue(String value) {
        if (value == null) {
            return null;
        }
        
        try {
            return fromValue(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
    private Triggered(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
}
