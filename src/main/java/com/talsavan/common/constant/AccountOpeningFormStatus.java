/*
 * Translates the one-letter form status codes P, A and R to constants through a map built once
 * when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AccountOpeningFormStatus {
    PENDING("P"),
    APPROVED("A"),
    REJECTED("R");

    private String value;

    AccountOpeningFormStatus(String value) {
        this.value = value;
    }

    private static Map<String, AccountOpeningFormStatus> ACCOUNT_OPENING_FORM_MAP = new HashMap<>();

    static {
        AccountOpeningFormStatus[] accountOpeningFormStatus = AccountOpeningFormStatus.values();
        for (AccountOpeningFormStatus accountOpeningFormStatus1 : accountOpeningFormStatus) {
            ACCOUNT_OPENING_FORM_MAP.put(accountOpeningFormStatus1.getValue(), accountOpeningFormStatus1);
        }
    }

    /**
     * A null key returns null at once. Any other unknown code, such as "X" or a lower-case "p",
     * also gives null because the lookup is exact.
     */
    public static AccountOpeningFormStatus fromValue(String key) {
        if (key == null) {
            return null;
        } else {
            return ACCOUNT_OPENING_FORM_MAP.get(key);
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
