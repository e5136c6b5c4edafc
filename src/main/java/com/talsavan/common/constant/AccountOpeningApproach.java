/*
 * Converts account opening approach codes 0 to 2, given as an int or as numeric text, to constants
 * through a map built once from the constants when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AccountOpeningApproach {
    NONE(0),
    FACE_TO_FACE(1),
    NON_FACE_TO_FACE(2);

    private int value;

    AccountOpeningApproach(int value) {
        this.value = value;
    }

    private static Map<Integer, AccountOpeningApproach> ACCOUNT_OPENING_APPROACH_MAP = new HashMap<>();

    static {
        AccountOpeningApproach[] accountOpeningApproaches = AccountOpeningApproach.values();
        for (AccountOpeningApproach type : accountOpeningApproaches) {
            ACCOUNT_OPENING_APPROACH_MAP.put(type.getValue(), type);
        }
    }

    public int getValue() {
        return value;
    }

    public String getValueStr() {
        return Integer.toString(value);
    }

    public void setValue(int value) {
        this.value = value;
    }

    public static AccountOpeningApproach fromValue(int code) {
        return ACCOUNT_OPENING_APPROACH_MAP.get(code);
    }

    /**
     * Parses the text and reuses the int lookup, so "2" gives NON_FACE_TO_FACE, while "x", "-1"
     * and "5" all give null.
     */
    public static AccountOpeningApproach fromValue(String key) {
        if (key == null) {
            return null;
        }
        // This sentinel stays in place when parseInt throws on non-numeric text, and it is then
        // turned into a null result.
        int value = -1;
        try {
            value = Integer.parseInt(key);
        } catch (Exception e) {
        }
        if (value == -1){
            return null;
        }
        return fromValue(value);
    }
}
