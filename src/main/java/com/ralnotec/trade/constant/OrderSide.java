/*
 * Maps order side codes to constants and resolves them back through a map filled when the enum
 * initialises.
 */
package com.ralnotec.trade.constant;

import com.google.common.collect.Maps;

import java.util.Map;

public enum OrderSide {
    BUY("1"),
    SELL("2"),
    SHORT_SELL("5");

    private static Map<String, OrderSide> ORDER_SIDE_MAP = Maps.newHashMap();

    static {
        for (OrderSide side : values()) {
            ORDER_SIDE_MAP.put(side.getValue(), side);
        }
    }

    private String value;

    OrderSide(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Codes are not contiguous: "5" gives SHORT_SELL, while "3" or "4" return null like any other
     * unknown code.
     */
    public static OrderSide fromValue(String value) {
        return ORDER_SIDE_MAP.get(value);
    }
}
