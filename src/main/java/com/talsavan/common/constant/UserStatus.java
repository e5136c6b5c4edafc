package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum UserStatus {
    ACTIVE("A"),
    PENDING_CREATE_PASSCODE("P"),
    INACTIVE("I"),
    LOCKED("L");
    
    private static Map<String, UserStatus> USER_STATUS_MAP = new HashMap<String, UserStatus>();
    private String value;
    
    static {
        UserStatus[] userStatuss = UserStatus.values();
        for (UserStatus userType : userStatuss) {
            USER_STATUS_MAP.put(userType.getValue(), userType);
        }
    }
    
    private UserStatus(String value) {
        this.value = value;
    }
    
    /**
     * Exact, case-sensitive match: "a" gives null, as do null and unknown codes.
     */
    public static UserStatus fromValue(String value) {
        if (value == null)
            return null;
        return USER_STATUS_MAP.get(value);
    }
    
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
