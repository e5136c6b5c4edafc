/*
 * Maps numeric account type codes 0 to 3, given as an int or as numeric text, to constants and
 * renders them as readable labels.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AccountType {
    CASH(0),
    MARGIN(1),
    HOUSE(2),
    DAY_TRADE(3);

    private int value;

    AccountType(int value) {
        this.value = value;
    }

    private static Map<Integer, AccountType> ACCOUNT_TYPE_MAP = new HashMap<>();

    static {
        AccountType[] accountTypes = AccountType.values();
        for (AccountType type : accountTypes) {
            ACCOUNT_TYPE_MAP.put(new Integer(type.getValue()), type);
        }
    }

    public static AccountType fromValue(int code) {
        return ACCOUNT_TYPE_MAP.get(code);
    }

    /**
     * A failed parse leaves the -1 sentinel, so "1" gives MARGIN, while "abc", "-1" and "9" all
     * give null.
     */
    public static AccountType fromValue(String key) {
        if (key == null) {
            return null;
        }
        int value = -1;
        try {
            value = Integer.parseInt(key);
        } catch (Exception e) {
        }
        if (value == -1) {
            return null;
        }
        return fromValue(value);
    }

    /**
     * Turns a code into the constant name with underscores replaced by spaces: 3 becomes DAY_TRADE
     * and then "DAY TRADE". Unknown codes give null.
     */
    public static String toBusinessString(int accountType) {
        AccountType type = fromValue(accountType);
        if (type != null) {
            return type.name().replace("_", " ");
        }
        return null;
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

}
