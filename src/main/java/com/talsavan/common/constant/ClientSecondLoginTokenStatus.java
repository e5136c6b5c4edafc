/*
 * Represents the state of a client's second-login token with the codes A, E and D, and converts
 * codes back to constants through a map built once in the static initializer.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户二次登录状态.
 */
public enum ClientSecondLoginTokenStatus {

    ACTIVE("A"),
    EXPIRED("E"),
    DONE("D");

    private static Map<String, ClientSecondLoginTokenStatus> CLIENT_SECOND_LOGIN_TOKEN_STATUS_MAP = new HashMap<>();

    static {
        for (ClientSecondLoginTokenStatus status : ClientSecondLoginTokenStatus.values()) {
            CLIENT_SECOND_LOGIN_TOKEN_STATUS_MAP.put(status.getValue(), status);
        }
    }

    private String value;

    ClientSecondLoginTokenStatus(String value) {
        this.value = value;
    }

    public static ClientSecondLoginTokenStatus fromValue(String value) {
        // Null input returns null before the map is touched. Other lookups are exact, so "D"
        // yields DONE, while " D" or "d" yields null.
        if (value == null) {
            return null;
        }
        return CLIENT_SECOND_LOGIN_TOKEN_STATUS_MAP.get(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
