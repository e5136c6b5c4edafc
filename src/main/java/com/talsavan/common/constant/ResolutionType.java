package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolution type
 */
public enum ResolutionType {
    /**
     * Ordinary resolution
     */
    ORDINARY("O"),

    /**
     * Special Resolution
     */
    SPECIAL("S");

    /**
     * Lookup is by code, so "O" maps to ORDINARY, not by constant name.
     */
    private static Map<String, ResolutionType> RESOLUTION_TYPE_MAP =
        new HashMap<String, ResolutionType>();

    static {
        ResolutionType[] values = ResolutionType.values();
        for (ResolutionType value : values) {
            RESOLUTION_TYPE_MAP.put(value.getValue(), value);
        }
    }

    private String value;

    private ResolutionType(String value) {
        this.value = value;
    }

    /**
     * Return resolution type from string value.
     *
     * @param value resolution type
     * @return resolution type
     */
    public static ResolutionType fromValue(String value) {
        // Returns null for both null and unknown codes.
        if (value == null)
            return null;
        return RESOLUTION_TYPE_MAP.get(value);
    }

    /**
     * Return list of resolution type keys.
     *
     * @return string keys
     */
    public static List<String> keys() {
        // Builds a new list on each call, in declaration order, for example ["O", "S"]. Unlike the
        // map, it reads values live, so it reflects setValue.
        List<String> keys = new ArrayList<String>();
        ResolutionType[] values = ResolutionType.values();
        for (ResolutionType value : values) {
            keys.add(value.getValue());
        }
        return keys;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
