/*
 * Maps one-letter account status codes to constants and can list every code. Both the map and the
 * list come from the declared constants.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum AccountStatus {
    ACTIVE("A"),
    INACTIVE("I"),
    CLOSED("C");

    private String value;

    AccountStatus(String value) {
        this.value = value;
    }

    private static Map<String, AccountStatus> ACCOUNT_STATUS_MAP = new HashMap<>();

    static {
        AccountStatus[] accountStatuses = AccountStatus.values();
        for (AccountStatus type : accountStatuses) {
            ACCOUNT_STATUS_MAP.put(type.getValue(), type);
        }
    }

    /**
     * The lookup is exact, so "A" gives ACTIVE, while "a", "X" and null all give null.
     */
    public static AccountStatus fromValue(String key) {
        if (key == null) {
            return null;
        } else {
            return ACCOUNT_STATUS_MAP.get(key);
        }
    }

    /**
     * Builds a new list on each call in declaration order, giving ["A", "I", "C"], so callers may
     * change it without touching the enum.
     */
    public static List<String> keys() {
        List<String> list = new ArrayList<>();
        AccountStatus[] accountStatuses = AccountStatus.values();
        for (AccountStatus type : accountStatuses) {
            list.add(type.getValue());
        }
        return list;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
