package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Round mode
 */
public enum RoundMode {
    /**
     * Round up
     */
    ROUND_UP(0),
    /**
     * Round down
     */
    ROUND_DOWN(1),
    /**
     * Round half up
     */
    ROUND_HALF_UP(4);

    private static Map<Integer, RoundMode> ROUND_MODE_MAP =
        new HashMap<Integer, RoundMode>();

    static {
        RoundMode[] values = RoundMode.values();
        for (RoundMode value : values) {
            // Keys are boxed ints matching the autoboxed argument of fromValue(int).
            ROUND_MODE_MAP.put(new Integer(value.getValue()), value);
        }
    }

    private int value;

    private RoundMode(int value) {
        this.value = value;
    }

    /**
     * Return round mode from integer value.
     *
     * @param value numeric value
     * @return round mode
     */
    public static RoundMode fromValue(int value) {
        // Codes are 0, 1 and 4 with gaps, so 2, 3 and any other number return null.
        return ROUND_MODE_MAP.get(value);
    }

    /**
     * Return round mode from string value.
     *
     * @param text string value
     * @return round mode
     */
    public static RoundMode fromValue(String text) {
        if (text == null) {
            return null;
        }
        // -1 marks a parse failure. Non-numeric text and "-1" both return null.
        int value = -1;
        try {
            value = Integer.parseInt(text);
        } catch (Exception e) {
            value = -1;
        }

        return value == -1 ? null : fromValue(value);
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
