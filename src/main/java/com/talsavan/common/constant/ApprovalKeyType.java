/*
 * Maps the key type codes P, F and N to constants through a map filled once when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ApprovalKeyType {
    PRIMARY_KEY("P"),
    FOREIGN_KEY("F"),
    NA("N");

    private String value;

    ApprovalKeyType(String value) {
        this.value = value;
    }

    private static Map<String, ApprovalKeyType> APPROVAL_KEY_TYPE = new HashMap<>();

    static {
        ApprovalKeyType[] approvalKeyTypes = ApprovalKeyType.values();
        for (ApprovalKeyType type : approvalKeyTypes) {
            APPROVAL_KEY_TYPE.put(type.getValue(), type);
        }
    }

    /**
     * Returns null both for a null key and for any code other than the three declared ones, such
     * as a lower-case "p".
     */
    public static ApprovalKeyType fromValue(String key) {
        if (key == null) {
            return null;
        } else {
            return APPROVAL_KEY_TYPE.get(key);
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
