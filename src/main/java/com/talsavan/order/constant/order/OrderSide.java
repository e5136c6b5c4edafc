/*
 * Maps order side codes to BUY, SELL, SHORT_SELL and CROSS; a static map resolves a char or a
 * one-character string, and the code can be read back in either form.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum  OrderSide {

    BUY('1'),
    SELL('2'),
    SHORT_SELL('5'),
    CROSS('8');

    private char value;
    private static Map<Character, OrderSide> ORDER_SIDE_MAP = new HashMap<Character, OrderSide>();


    static {
        for (OrderSide orderSide : OrderSide.values()) {
            ORDER_SIDE_MAP.put(orderSide.getValue(), orderSide);
        }
    }

    /**
     * Codes not in the list, such as '3' or '4', return null rather than throwing.
     */
    public static OrderSide fromValue(char value) {
        return ORDER_SIDE_MAP.get(value);
    }

    public static OrderSide fromValue(String value) {
        if (value == null) {
            return null;
        }
        if (value.length() != 1) {
            return null;
        }
        return fromValue(value.charAt(0));
    }

    OrderSide(char c) {
        this.value = c;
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
