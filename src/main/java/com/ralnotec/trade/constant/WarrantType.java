/*
 * Maps lowercase type strings to two constants and back through a static map filled at class
 * initialisation.
 */
package com.ralnotec.trade.constant;

import com.google.common.collect.Maps;

import java.util.Map;

public enum WarrantType {
    WARRANT("warrant"),
    CBBC("cbbc");

    private static Map<String, WarrantType> WARRANT_TYPE_MAP = Maps.newHashMap();

    static {
        for (WarrantType type : values()) {
            WARRANT_TYPE_MAP.put(type.getValue(), type);
        }
    }

    private String value;

    WarrantType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Lookup is case-sensitive: "cbbc" gives CBBC, but "CBBC" returns null, as does any unknown
     * string.
     */
    public static WarrantType fromValue(String typeValue) {
        return WARRANT_TYPE_MAP.get(typeValue);
    }
}
