/*
 * Maps audit category codes to constants. Most codes equal the constant name, but
 * CLIENT_INFORMATION uses "CLIENT_INFO" and EXCHAGE uses "EXCHANGE".
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AuditCategory {
    ALL("ALL"),
    AE("AE"),
    BANK("BANK"),
    BATCH("BATCH"),
    CASH("CASH"),
    CHARGE("CHARGE"),
    CLIENT("CLIENT"),
    CLIENT_INFORMATION("CLIENT_INFO"),
    COMMISSION("COMMISSION"),
    COMMON("COMMON"),
    COMPANY("COMPANY"),
    EXCHAGE("EXCHANGE"),
    INSTRUMENT("INSTRUMENT"),
    OFFER("OFFER"),
    OTHERS("OTHERS"),
    SHARES("SHARES"),
    USER("USER");

    private String value;

    AuditCategory(String value) {
        this.value = value;
    }

    private static Map<String, AuditCategory> AUDIT_CATEGORY_MAP = new HashMap<String,AuditCategory>();

    static {
        AuditCategory[] auditCategories = AuditCategory.values();

        for (AuditCategory category : auditCategories) {
            AUDIT_CATEGORY_MAP.put(category.getValue(), category);
        }
    }

    /**
     * Looks up by code, so "EXCHANGE" gives EXCHAGE and "CLIENT_INFORMATION" gives null. Null and
     * other unknown codes also give null.
     */
    public static AuditCategory fromValue(String key) {
        return AUDIT_CATEGORY_MAP.get(key);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
