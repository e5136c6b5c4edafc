/*
 * Converts order restriction codes '2', '4' and '6' between chars, one-character strings and
 * OrderRestriction constants through a static map filled when the enum loads.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum  OrderRestriction {

    INDEX_ARBITRAGE('2'),
    COMPETING_MARKET_MARKER('4'),
    ACTING_AS_MARKET_MARKET_DERIVATIVE('6');

    private char value;

    private static Map<Character, OrderRestriction> ORDER_RESTRICTION_MAP = new HashMap<Character, OrderRestriction>();

    static {
        for(OrderRestriction orderRestriction : values()) {
            ORDER_RESTRICTION_MAP.put(orderRestriction.getValue(), orderRestriction);
        }
    }

    OrderRestriction(char value) {
        this.value = value;
    }

    public static OrderRestriction fromValue(char value){
        return ORDER_RESTRICTION_MAP.get(value);
    }

    /**
     * Null and strings of any length other than one return null before any lookup; "4" returns
     * COMPETING_MARKET_MARKER.
     */
    public static OrderRestriction fromValue(String value){
        if(value == null){
            return null;
        }
        if(value.length() != 1){
            return null;
        }
        return fromValue(value.charAt(0));
    }

    /**
     * Gives the code as a one-character string, the form fromValue(String) accepts back.
     */
    public String getValueStr() {
        return String.valueOf(this.value);
    }

    public char getValue() {
        return value;
    }

    public void setValue(char value) {
        this.value = value;
    }
}
