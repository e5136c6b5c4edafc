/*
 * Enumerates the two calculation scopes, each with an int code of 0 or 1, and maps codes back to
 * constants through a lookup table filled once when the enum class initializes. Both fromValue
 * overloads read that table, and the String overload parses its input first.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 計算口徑:
 * 0 incl sub_total(股票+件费+佣金) + levy(征费), 此系数在List页有效
 * 1 incl total(股票+件费+佣金+征费+交易费+其他), 此系数在Detail页有效
 */
public enum CalculationType {

    SUB_TOTAL_ROUND(0),
    TOTAL_ROUND(1);

    private static Map<Integer, CalculationType> CALCULATION_TYPE_MAP = new HashMap<>();
    private int value;

    static {
        for (CalculationType resultItem : CalculationType.values()) {
            CALCULATION_TYPE_MAP.put(new Integer(resultItem.getValue()),
                    resultItem);
        }
    }

    CalculationType(int value) {
        this.value = value;
    }

    public static CalculationType fromValue(int value) {
        return CALCULATION_TYPE_MAP.get(value);
    }

    public static CalculationType fromValue(String value) {
        if (value == null) return null;
        // -1 marks a failed parse, so non-numeric text such as "1.0" returns null, and so does the
        // literal "-1"; "1" parses to 1 and yields TOTAL_ROUND.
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
