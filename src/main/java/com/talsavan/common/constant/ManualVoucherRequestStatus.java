/*
 * Maps manual voucher request states to one-letter codes and back, through a map built once at
 * class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ManualVoucherRequestStatus {

    PENDING("P"),
    /**
     * CONFIRMED has the code "F", not "C", because "C" belongs to CREDITED.
     */
    CONFIRMED("F"),
    CREDITED("C"),
    SETTLED("S");

    private static Map<String, ManualVoucherRequestStatus> MANUAL_VOUCHER_REQUEST_MAP = new HashMap<String, ManualVoucherRequestStatus>();
    static {
        ManualVoucherRequestStatus[] statuss = ManualVoucherRequestStatus.values();
        for (ManualVoucherRequestStatus status : statuss) {
            MANUAL_VOUCHER_REQUEST_MAP.put(status.getValue(), status);
        }
    }

    private String value;

    private ManualVoucherRequestStatus(String value) {
        this.value = value;
    }

    /**
     * Null returns null. "C" resolves to CREDITED and "F" to CONFIRMED, so a code cannot be
     * inferred from a constant's initial letter.
     */
    public static ManualVoucherRequestStatus fromValue(String s) {
        if (s==null) return null;
        return MANUAL_VOUCHER_REQUEST_MAP.get(s);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
