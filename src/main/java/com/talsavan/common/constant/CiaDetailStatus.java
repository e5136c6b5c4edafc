/*
 * Defines the two detail states, F and P, and resolves a code string back to its constant through
 * a map built in the static initializer.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CiaDetailStatus {
    FUNDED("F"), PAID("P");

    private static Map<String, CiaDetailStatus> CIA_DETAIL_STATUS_MAP = new HashMap<String, CiaDetailStatus>();

    static {
        for (CiaDetailStatus status: CiaDetailStatus.values()) {
            CIA_DETAIL_STATUS_MAP.put(status.getValue(), status);
        }
    }

    private String value;

    CiaDetailStatus(String value) {
        this.value = value;
    }

    /**
     * The lookup is exact: "F" gives FUNDED and "P" gives PAID; anything else, including null,
     * gives null.
     */
    public static CiaDetailStatus fromValue(String str) {
        return CIA_DETAIL_STATUS_MAP.get(str);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
