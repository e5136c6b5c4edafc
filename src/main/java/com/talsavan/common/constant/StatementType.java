/*
 * Codes statement types as 1 and 2 and resolves an int back to its constant, through a map the
 * static block fills from every constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum StatementType {

    DAILY_STATEMENT(1), MONTHLY_STATEMENT(2);

    private static Map<Integer, StatementType> STATEMENT_TYPE_MAP =
            new HashMap<Integer, StatementType>();

    static {
        StatementType[] arr = StatementType.values();
        for (StatementType statementType : arr) {
            STATEMENT_TYPE_MAP.put(statementType.getValue(), statementType);
        }
    }

    /**
     * Returns null for anything but 1 or 2; this enum has no text overload.
     */
    public static StatementType fromValue(int value) {
        return STATEMENT_TYPE_MAP.get(value);
    }

    private int value;

    private StatementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
