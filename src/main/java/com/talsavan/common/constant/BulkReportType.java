/*
 * Maps the bulk report codes M and D to monthly and daily report constants through a map built
 * once when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum BulkReportType {
    MONTHLY_REPORT("M"),
    DAILY_REPORT("D");

    private String value;

    BulkReportType(String value) {
        this.value = value;
    }

    private static Map<String, BulkReportType> BULK_REPORT_TYPE = new HashMap<>();

    static {
        BulkReportType[] bulkReportTypes = BulkReportType.values();
        for (BulkReportType type : bulkReportTypes) {
            BULK_REPORT_TYPE.put(type.getValue(), type);
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * A null key returns null through the explicit guard. Otherwise the lookup is exact, so "D"
     * gives DAILY_REPORT and "d" gives null.
     */
    public static BulkReportType fromValue(String key) {
        if (key == null) {
            return null;
        } else {
            return BULK_REPORT_TYPE.get(key);
        }
    }
}
