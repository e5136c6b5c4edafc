/*
 * Lists accounting report types whose stored codes equal their constant names, with a string
 * lookup map built once when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AccountingReportType {
    ALL("ALL"),
    SETTLEMENT("SETTLEMENT"),
    CASH_DIVIDEND("CASH_DIVIDEND"),
    SCRIP_DIVIDEND("SCRIP_DIVIDEND"),
    DAILY_REPORT("DAILY_REPORT"),
    CLIENT_DEPOSIT("CLIENT_DEPOSIT"),
    CLIENT_WITHDRAWAL("CLIENT_WITHDRAWAL");

    private String value;

    AccountingReportType(String value) {
        this.value = value;
    }

    private static Map<String, AccountingReportType> ACCOUNTING_REPORT_TYPE_MAP = new HashMap<>();

    static {
        AccountingReportType[] accountingReportTypes = AccountingReportType.values();
        for (AccountingReportType type : accountingReportTypes) {
            ACCOUNTING_REPORT_TYPE_MAP.put(type.getValue(), type);
        }
    }

    public static AccountingReportType fromValue(int code) {
        return ACCOUNTING_REPORT_TYPE_MAP.get(code);
    }

    /**
     * Matches the code exactly, so "SETTLEMENT" gives SETTLEMENT and "settlement" gives null. ALL
     * is an ordinary constant in this lookup and gets no special treatment.
     */
    public static AccountingReportType fromValue(String key) {
        if (key == null) {
            return null;
        }
        return ACCOUNTING_REPORT_TYPE_MAP.get(key);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
