/*
 * Maps the stored account holder labels "Individual" and "Entity" to constants, using a lookup map
 * filled once from the constant list when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AccountHolderType {
    INDIVIDUAL("Individual"),
    ENTITY("Entity");

    private String value;

    AccountHolderType(String value) {
        this.value = value;
    }

    private static final Map<String, AccountHolderType> CRS_TYPE_MAP = new HashMap<>();

    static {
        AccountHolderType[] crsTypes = AccountHolderType.values();
        for (AccountHolderType type : crsTypes) {
            CRS_TYPE_MAP.put(type.getValue(), type);
        }
    }

    /**
     * Lookup is exact and case-sensitive, so "individual" gives null, and so does null, since
     * HashMap accepts a null key.
     */
    public static AccountHolderType fromValue(String key) {
        return CRS_TYPE_MAP.get(key);
    }

    public String getValueStr() {
        return String.valueOf(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
