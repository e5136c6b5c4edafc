/*
 * Defines three states with the codes F, C and P and resolves a code string back to its constant
 * through a map filled once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CiaStatus {
    FUNDED("F"), CURRENT("C"), FULLY_PAID("P");

    private static Map<String, CiaStatus> CIA_STATUS_MAP = new HashMap<String, CiaStatus>();

    static {
        for (CiaStatus status: CiaStatus.values()) {
            CIA_STATUS_MAP.put(status.getValue(), status);
        }
    }

    private String value;

    CiaStatus(String value) {
        this.value = value;
    }

    /**
     * Exact-match lookup: "C" gives CURRENT, while lowercase, unknown or null input gives null.
     */
    public static CiaStatus fromValue(String str) {
        return CIA_STATUS_MAP.get(str);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
