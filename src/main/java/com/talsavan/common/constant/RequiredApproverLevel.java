/*
 * Maps each required approver level to a one-letter code, "R" or "S", and back. The static block
 * indexes the constants by code at class load, and fromValue reads that index, returning null for
 * null or unknown codes.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Required approver level
 */
public enum RequiredApproverLevel {
    /**
     * RO
     */
    RO("R"),
    /**
     * SUPER
     */
    SUPER("S");

    private static Map<String, RequiredApproverLevel> REQUIRED_APPROVER_LEVEL_MAP =
        new HashMap<String, RequiredApproverLevel>();

    static {
        RequiredApproverLevel[] levels = RequiredApproverLevel.values();
        for (RequiredApproverLevel level : levels) {
            REQUIRED_APPROVER_LEVEL_MAP.put(level.getValue(), level);
        }
    }

    private String value;

    private RequiredApproverLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Return required approver level from string value.
     *
     * @param value String value
     * @return required approver level
     */
    public static RequiredApproverLevel fromValue(String value) {
        if (value == null)
            return null;
        // The match is exact and case-sensitive, so "r" or "RO" returns null.
        return REQUIRED_APPROVER_LEVEL_MAP.get(value);
    }
}
