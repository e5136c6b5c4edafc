/*
 * Maps login and logout outcomes to one-letter codes and back, via a map filled at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum LoginStatus {
    
    LOGIN_SUCCESS("I"),
    LOGIN_FAIL("F"),
    LOGOUT_SUCESS("O");

    private static Map<String, LoginStatus> LOGIN_STATUS_MAP = new HashMap<String, LoginStatus>();
    static {
        LoginStatus[] LOGIN_STATUS_ARRAY = LoginStatus.values();
        for(LoginStatus loginStatus : LOGIN_STATUS_ARRAY) {
            LOGIN_STATUS_MAP.put(loginStatus.getValue(), loginStatus);
        }
    }

    private String value;

    private LoginStatus(String value) {
        this.value = value;
    }
    
    /**
     * Null returns null. "I" gives LOGIN_SUCCESS and "O" gives LOGOUT_SUCESS; any other string
     * gives null.
     */
    public static LoginStatus fromValue(String s) {
        if (s==null) return null;
        return LOGIN_STATUS_MAP.get(s);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
