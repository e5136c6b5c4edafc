/*
 * Defines call alert levels as int codes and resolves codes back to constants through a table
 * built in the static block. Credit limit calls use 1 and 2, margin calls use 11 and 12 for
 * warning and fatal, and 0 means none.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CallType {

    NONE(0),
    CREDIT_LIMIT_CALL_WARNING(1),
    CREDIT_LIMIT_CALL_FATAL(2),
    MARGIN_CALL_WARNING(11),
    MARGIN_CALL_FATAL(12);

    private static Map<Integer, CallType> CALL_TYPE_MAP = new HashMap<>();
    private int value;

    static {
        for (CallType resultItem : CallType.values()) {
            CALL_TYPE_MAP.put(new Integer(resultItem.getValue()),
                    resultItem);
        }
    }

    CallType(int value) {
        this.value = value;
    }

    public static CallType fromValue(int value) {
        return CALL_TYPE_MAP.get(value);
    }

    public static CallType fromValue(String value) {
        if (value == null) return null;
        // A parse failure leaves the -1 sentinel and returns null. A parsed code with no constant,
        // such as "3", reaches the map lookup, which also returns null. "12" resolves to
        // MARGIN_CALL_FATAL.
        int intVal = -1;
        try {
            intVal = Integer.parseInt(value);
        } catch (Exception e) {
        }
        if (intVal == -1) {
            return null;
        } else {
            return fromValue(intVal);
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
}
