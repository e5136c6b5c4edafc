/*
 * Maps the one-character codes '1' and '2' to market and limit trigger orders. It parses them from
 * a char or a one-character string, and converts each to the matching OrderType. A static block
 * builds the char-to-constant map at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TriggerOrderType {
    MARKET('1'),
    LIMIT('2');
    
    private static Map<Character, TriggerOrderType> TRIGGER_ORDER_TYPE_MAP = new HashMap<Character, TriggerOrderType>();
    private char value;
    
    static {
        TriggerOrderType[] clientOrderStatuss = TriggerOrderType.values();
        for (TriggerOrderType clientOrderStatus : clientOrderStatuss) {
            TRIGGER_ORDER_TYPE_MAP.put(clientOrderStatus.getValue(), clientOrderStatus);
        }
    }
    
    /**
     * The char is autoboxed for the map lookup; an unknown code gives null.
     */
    public static TriggerOrderType fromValue(char value) {
        return TRIGGER_ORDER_TYPE_MAP.get(value);
    }
    
    public static TriggerOrderType fromValue(String value) {
        if (value == null) {
            return null;
        }
        
        // Strings such as "" or "12" give null rather than having their first character read.
        if (value.length() != 1) {
            return null;
        }
        
        return fromValue(value.charAt(0));
    }
    
    private TriggerOrderType(char value) {
        this.value = value;
    }
    
    public String getValueStr() {
        return String.valueOf(this.value);
    }
    
    public char getValue() {
        return value;
    }

    public void setValue(char value) {
        this.value = value;
    }

    public OrderType toOrderType() {
        if (this == TriggerOrderType.LIMIT)
            return OrderType.LIMIT;
        else if (this == TriggerOrderType.MARKET)
            return OrderType.MARKET;
        else
            return null;
    }
}
