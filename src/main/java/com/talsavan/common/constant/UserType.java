/*
 * Maps two-letter codes to user roles such as maker, checker and read-only, resolved by fromValue
 * through a map filled once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum UserType {
    COMPANY_MANAGEMENT("CM"),
    MAKER("MK"),
    CHECKER("CK"),
    AE("AE"),
    READONLY("RO");
    
    private static Map<String, UserType> USER_TYPE_MAP = new HashMap<String, UserType>();
    private String value;
    
    static {
        UserType[] userTypes = UserType.values();
        for (UserType userType : userTypes) {
            USER_TYPE_MAP.put(userType.getValue(), userType);
        }
    }
    
    private UserType(String value) {
        this.value = value;
    }
    
    /**
     * Returns null for null or for any code other than CM, MK, CK, AE and RO; matching is
     * case-sensitive.
     */
    public static UserType fromValue(String value) {
        if (value == null)
            return null;
        return USER_TYPE_MAP.get(value);
    }
    
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
