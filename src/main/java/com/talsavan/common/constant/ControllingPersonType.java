/*
 * Converts controlling person type codes, each equal to its constant name, through a lookup map
 * built at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ControllingPersonType {
	CRS801("CRS801"),
    CRS802("CRS802"),
    CRS803("CRS803"),
    CRS804("CRS804"),
    CRS805("CRS805"),
    CRS806("CRS806"),
    CRS807("CRS807"),
    CRS808("CRS808"),
    CRS809("CRS809"),
    CRS810("CRS810"),
    CRS811("CRS811"),
    CRS812("CRS812"),
    CRS813("CRS813");

    private String value;

    private static final Map<String, ControllingPersonType> CONTROLLING_PERSON_TYPE_MAP = new HashMap<>();

    static {
        for (ControllingPersonType controllingPersonType : ControllingPersonType.values()) {
            CONTROLLING_PERSON_TYPE_MAP.put(controllingPersonType.getValue(), controllingPersonType);
        }
    }

    private ControllingPersonType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Unlike Enum.valueOf, an unknown code returns null instead of throwing; null also gives null,
     * because HashMap.get accepts a null key and none is stored. Matching is exact, so "crs801"
     * gives null.
     */
    public static ControllingPersonType fromValue(String value) {
        return CONTROLLING_PERSON_TYPE_MAP.get(value);
    }
}
