/*
 * Maps one-letter approval action codes to constants and lists all codes in declaration order. The
 * codes do not always follow the initial letters: REJECT is "J", RESUBMIT is "R" and
 * ASK_FOR_RESUBMIT is "S".
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ApprovalAction {
    DRAFT("D"),
    APPROVE("A"),
    REJECT("J"),
    RESUBMIT("R"),
    ASK_FOR_RESUBMIT("S"),
    CANCEL("C"),
    NONE("");

    private String value;

    ApprovalAction(String value) {
        this.value = value;
    }

    private static Map<String, ApprovalAction> APPROVAL_ACTION_MAP = new HashMap<String, ApprovalAction>();

    static {
        ApprovalAction[] approvalActions = ApprovalAction.values();

        for (ApprovalAction approvalAction : approvalActions) {
            APPROVAL_ACTION_MAP.put(approvalAction.getValue(), approvalAction);
        }
    }

    /**
     * Exact lookup. Note that "R" here is RESUBMIT, while in ApprovalStatus "R" is REJECTED, so
     * codes from one enum must not be parsed with the other.
     */
    public static ApprovalAction fromValue(String key) {
        if (key == null) {
            return null;
        } else {
            return APPROVAL_ACTION_MAP.get(key);
        }
    }

    /**
     * Returns a new list with one entry per constant, NONE included.
     */
    public static List<String> keys() {
        List<String> list = new ArrayList<String>();
        ApprovalAction[] actions = ApprovalAction.values();
        for (ApprovalAction action : actions) {
            list.add(action.getValue());
        }
        return list;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
