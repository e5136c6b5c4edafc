/*
 * Maps order mode codes "1" to "6" to constants, plus EMPTY whose code is null, and resolves a
 * code back through a map built at class initialisation.
 */
package com.ralnotec.trade.constant;

import com.google.common.collect.Maps;

import java.util.Map;

public enum OrderMode {
    EMPTY(null),
    TRIGGER_SELL_ORDER("1"),
    TRIGGER_BUY_ORDER("2"),
    OCO("3"),
    OTO_BUY_SELL("4"),
    OTO_SELL_BUY("5"),
    OTO_WITH_TRIGGER("6");

    private static Map<String, OrderMode> ORDER_MODE_MAP = Maps.newHashMap();

    static {
        // HashMap accepts a null key, so EMPTY is stored under null and fromValue(null) returns
        // EMPTY, while an unknown code such as "7" returns null.
        for (OrderMode mode : values()) {
            ORDER_MODE_MAP.put(mode.getValue(), mode);
        }
    }

    private String value;

    OrderMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static OrderMode fromValue(String value) {
        return ORDER_MODE_MAP.get(value);
    }
}
