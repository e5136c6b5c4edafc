/*
 * Maps the single-letter status codes I, D, E and S to cash instrument processing states, using a
 * table filled in the static block so that fromValue is a plain lookup.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CashInstrumentStatus {
    IN_PROGRESS("I"),//处理中
    DONE("D"),//已撮合
    EOD("E"),//日结
    SETTLED("S");//已交收

    private static Map<String, CashInstrumentStatus> CASH_INSTRUMENT_STATUS_MAP = new HashMap<String, CashInstrumentStatus>();

    static {
        for (CashInstrumentStatus status: CashInstrumentStatus.values()) {
            CASH_INSTRUMENT_STATUS_MAP.put(status.getValue(), status);
        }
    }

    private String value;

    CashInstrumentStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The lookup is exact and case-sensitive: "S" gives SETTLED, while "s", an unknown letter or
     * null yields null.
     */
    public static CashInstrumentStatus fromValue(String s) {
        return CASH_INSTRUMENT_STATUS_MAP.get(s);
    }
}
