/*
 * Maps integer codes to the price a trigger watches, from best offer or last trade to previous
 * close, and parses them from an int or a decimal string. The codes run 1 to 6 plus 100, so any
 * value in between is unknown and gives null.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TriggerPriceType {
    BEST_OFFER(1),
    LAST_TRADE(2),
    BEST_BID(3),
    BEST_BID_OR_LAST_TRADE(4),
    BEST_OFFIER_OR_LAST_TRADE(5),
    BEST_MID(6),
    PREVIOUS_CLOSE(100);
    
    private static Map<Integer, TriggerPriceType> TRIGGER_PRICE_TYPE_MAP = new HashMap<Integer, TriggerPriceType>();
    private int value;
    
    static {
        TriggerPriceType[] triggerPriceTypes = TriggerPriceType.values();
        for (TriggerPriceType triggerPriceType : triggerPriceTypes) {
            TRIGGER_PRICE_TYPE_MAP.put(triggerPriceType.getValue(), triggerPriceType);
        }
    }
    
    public static TriggerPriceType fromValue(int value) {
        return TRIGGER_PRICE_TYPE_MAP.get(value);
    }
    
    /**
     * Parses with Integer.parseInt, so " 3" or "3.0" fail and give null, while "3" gives BEST_BID.
     */
    public static TriggerPriceType fromValue(String value) {
        if (value == null) {
            return null;
        }
        
        try {
            return fromValue(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
    private TriggerPriceType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
}
