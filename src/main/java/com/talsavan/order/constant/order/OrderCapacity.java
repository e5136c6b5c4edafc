/*
 * Maps the order capacity characters A and P to AGENCY and PRINCIPAL, accepting either a char or a
 * one-character string, and gives the code back as a char or a string.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum  OrderCapacity {

    AGENCY('A'),
    PRINCIPAL('P');

    private char value;
    private static Map<Character, OrderCapacity> ORDER_CAPACITY_MAP = new HashMap<Character, OrderCapacity>();


    OrderCapacity(char c) {
        this.value = c;
    }

    static {
        // Filled in a static block because enum constructors run before static fields are set and
        // so cannot reach the map.
        for (OrderCapacity orderCapacity : OrderCapacity.values()) {
            ORDER_CAPACITY_MAP.put(orderCapacity.getValue(), orderCapacity);
        }
    }

    public static OrderCapacity fromValue(char value) {
        return ORDER_CAPACITY_MAP.get(value);
    }

    public static OrderCapacity fromValue(String value) {
        if (value == null) {
            return null;
        }
        if (value.length() != 1) {
            return null;
        }
        return fromValue(value.charAt(0));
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
}
