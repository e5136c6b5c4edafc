/*
 * Pairs the "+" and "-" symbols with operator constants, with a reverse lookup map built when the
 * enum initialises.
 */
package com.ralnotec.trade.constant;

import com.google.common.collect.Maps;

import java.util.Map;

public enum MathsOperator {
    PLUS("+"),
    MINUS("-");

    private static Map<String, MathsOperator> MATHS_OPERATOR_MAP = Maps.newHashMap();

    static {
        for (MathsOperator operator : values()) {
            MATHS_OPERATOR_MAP.put(operator.getValue(), operator);
        }
    }

    MathsOperator(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Any string other than "+" or "-", such as "*", returns null.
     */
    public static MathsOperator fromValue(String value) {
        return MATHS_OPERATOR_MAP.get(value);
    }
}
