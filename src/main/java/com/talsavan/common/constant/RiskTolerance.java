package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Risk tolerance
 */
public enum RiskTolerance {
    /**
     * NA
     */
    NA(0),
    /**
     * Aggressive
     */
    AGGRESSIVE(1),
    /**
     * Moderate
     */
    MODERATE(2),
    /**
     * Conservative
     */
    CONSERVATIVE(3);

    private static Map<Integer, RiskTolerance> RISK_TOLERANCE =
        new HashMap<Integer, RiskTolerance>();

    static {
        RiskTolerance[] values = RiskTolerance.values();
        for (RiskTolerance value : values) {
            // Keys are boxed ints. fromValue(int) autoboxes its argument to match them.
            RISK_TOLERANCE.put(new Integer(value.getValue()), value);
        }
    }

    private int value;

    private RiskTolerance(int value) {
        this.value = value;
    }

    /**
     * Return risk tolerance from numeric value.
     *
     * @param value numeric value
     * @return risk tolerance
     */
    public static RiskTolerance fromValue(int value) {
        // Numbers outside 0 to 3 return null.
        return RISK_TOLERANCE.get(value);
    }

    /**
     * Return tolerance risk from string value.
     *
     * @param value string value
     * @return risk tolerance
     */
    public static RiskTolerance fromValue(String value) {
        if (value == null)
            return null;
        // -1 doubles as the parse-failure marker. The input "-1" and unparsable text such as " 1"
        // or "x" both give null. "0" gives NA, not null.
        int _value = -1;
        try {
            _value = Integer.parseInt(value);
        } catch (Exception e) {
            _value = -1;
        }

        return _value == -1 ? null : fromValue(_value);
    }

    public int getValue() {
        return value;
    }

    /**
     * For example, MODERATE gives "2".
     */
    public String getValueStr() {
        return Integer.toString(value);
    }

    public void setValue(int value) {
        this.value = value;
    }
}
