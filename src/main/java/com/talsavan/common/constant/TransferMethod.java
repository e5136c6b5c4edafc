/*
 * Lists transfer methods by short code, and fromValue looks them up in a map built once when the
 * class loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TransferMethod {
    ATM("ATM"),
    CHEQUE("CHQ"),
    CASHIER_CHEQUE("CCQ"),
    COUNTER("CNT");

    private static Map<String, TransferMethod> TRF_METHOD_MAP = new HashMap<>();

    static {
        for (TransferMethod t : values()) {
            TRF_METHOD_MAP.put(t.getValue(), t);
        }
    }

    private String value;
    TransferMethod(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or unknown codes, for example "CHQ" gives CHEQUE and "chq" gives null.
     */
    public static TransferMethod fromValue(String s) {
        if (s == null) {
            return null;
        }
        return TRF_METHOD_MAP.get(s);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
