/*
 * Enumerates named arguments, each carrying a string key, and resolves a key back to its constant
 * through a static map filled once when the enum class initialises.
 */
package com.ralnotec.trade.constant;

import com.google.common.collect.Maps;

import java.util.Map;

public enum Argument {
    CLIENT_ID("clientId"),
    INSTRUMENT("instrument"),
    INSTRUMENT_CODE("instrumentCode"),
    NEW_PRICE_ALERT("newPriceAlert"),
    NEW_WATCHLIST_ITEM("newWatchlistItem"),
    NOTIFICATION_ID("notificationId"),
    ORDER("order"),
    ORDER_DATE("orderDate"),
    REGISTER_GCM_FAIL("registerGcmFail"),
    SHOW_CONFIRMATION("showConfirmation"),
    TARGET_PAGE("targetPage");

    private static Map<String, Argument> args = Maps.newHashMap();

    static {
        for (Argument arg : values()) {
            args.put(arg.getValue(), arg);
        }
    }

    private String value;

    Argument(String value) {
        setValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns null for any key outside the eleven declared ones, null included; the map holds the
     * keys each constant had at class initialisation.
     */
    public static Argument fromValue(String argumentValue) {
        return args.get(argumentValue);
    }
}
