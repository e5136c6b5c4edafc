/*
 * Converts AML risk level codes 0 to 3, given as an int or as numeric text, to constants through a
 * map built once when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AmlRiskLevel {
    NONE(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    private int value;

    AmlRiskLevel(int value) {
        this.value = value;
    }

    private static Map<Integer, AmlRiskLevel> AML_RISK_LEVEL_MAP = new HashMap<>();

    static {
        AmlRiskLevel[] amlRiskLevels = AmlRiskLevel.values();
        for (AmlRiskLevel level : amlRiskLevels) {
            AML_RISK_LEVEL_MAP.put(level.getValue(), level);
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

    public static AmlRiskLevel fromValue(int code) {
        return AML_RISK_LEVEL_MAP.get(code);
    }

    /**
     * Non-numeric text leaves the -1 sentinel and gives null. Numbers go to the int lookup, so "3"
     * gives HIGH, "0" gives NONE and "4" gives null.
     */
    public static AmlRiskLevel fromValue(String key) {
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
}
