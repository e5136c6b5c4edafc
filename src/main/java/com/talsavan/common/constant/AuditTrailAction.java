/*
 * Maps the lower-case audit trail codes i, u and d to the create, update and delete constants.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum  AuditTrailAction {
    CREATE("i"),
    UPDATE("u"),
    DELETE("d");

    private String value;

    AuditTrailAction(String value) {
        this.value = value;
    }

    private static Map<String, AuditTrailAction> AUDIT_TRAIL_ACTION_MAP = new HashMap<String, AuditTrailAction>();

    static {
        AuditTrailAction[] auditTrailActions = AuditTrailAction.values();

        for (AuditTrailAction action : auditTrailActions) {
            AUDIT_TRAIL_ACTION_MAP.put(action.getValue(), action);
        }
    }

    /**
     * The lookup is case-sensitive: "u" gives UPDATE, while "U" gives null, as does null.
     */
    public static AuditTrailAction fromValue(String key) {
        return AUDIT_TRAIL_ACTION_MAP.get(key);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
