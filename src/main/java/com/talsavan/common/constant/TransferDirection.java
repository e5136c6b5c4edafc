/*
 * Two-way transfer direction coded as "I" or "O", with a lookup map built at class load. fromValue
 * returns null for any other string, including "i" and null.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum  TransferDirection {
    IN("I"),
    OUT("O");

    private static Map<String, TransferDirection> TRANSFER_DIRECTION_MAP = new HashMap<>();

    static {
        for (TransferDirection t : values()) {
            TRANSFER_DIRECTION_MAP.put(t.getValue(), t);
        }
    }

    public static TransferDirection fromValue(String s) {
        return TRANSFER_DIRECTION_MAP.get(s);
    }

    private String value;

    TransferDirection(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
