/*
 * Gives transfer statuses short codes P, S and C, with a code-to-constant map that is filled when
 * the class loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TransferStatus {
    PENDING("P"),
    SETTLED("S"),
    CANCELLED("C");

    private static Map<String, TransferStatus> TRANSFER_STATUS_MAP = new HashMap<>();

    static {
        for (TransferStatus t : values()) {
            TRANSFER_STATUS_MAP.put(t.getValue(), t);
        }
    }
    private String value;

    TransferStatus(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or any code other than "P", "S" or "C".
     */
    public static TransferStatus fromValue(String s) {
        if (s == null) {
            return null;
        }
        return TRANSFER_STATUS_MAP.get(s);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
