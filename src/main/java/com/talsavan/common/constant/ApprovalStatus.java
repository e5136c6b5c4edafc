/*
 * Maps one-letter approval status codes to constants, lists them, and classifies which statuses
 * are final. Several codes differ from the initial letters: DRAFTED is "F", RESUBMITTED is "D" and
 * PENDING_RESUBMIT is "S".
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ApprovalStatus {
    DRAFTED("F"),
    PENDING_APPROVAL("P"),
    APPROVED("A"),
    PENDING_RESUBMIT("S"),
    RESUBMITTED("D"),
    CANCELED("C"),
    EXPIRED("E"),
    REJECTED("R");

    private String value;

    ApprovalStatus(String value) {
        this.value = value;
    }

    private static Map<String, ApprovalStatus> APPROVAL_STATUS_MAP = new HashMap<String, ApprovalStatus>();

    static {
        ApprovalStatus[] approvalType = ApprovalStatus.values();

        for (ApprovalStatus status : approvalType) {
            APPROVAL_STATUS_MAP.put(status.getValue(), status);
        }
    }

    public static ApprovalStatus fromValue(String key) {
        if (key == null) {
            return null;
        } else {
            return APPROVAL_STATUS_MAP.get(key);
        }
    }

    /**
     * Returns a new list of all eight codes in declaration order.
     */
    public static List<String> keys() {
        List<String> list = new ArrayList<String>();
        ApprovalStatus[] status = ApprovalStatus.values();
        for (ApprovalStatus status2 : status) {
            list.add(status2.getValue());
        }
        return list;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns true for APPROVED, CANCELED, REJECTED and EXPIRED. Through the default branch,
     * DRAFTED, PENDING_APPROVAL, PENDING_RESUBMIT and RESUBMITTED count as not done, and so will
     * any constant added later unless it is listed here.
     */
    public boolean isDoneStatus() {
        switch (this) {
        case APPROVED:
        case CANCELED:
        case REJECTED:
        case EXPIRED:
            return true;
        default:
            return false;
        }
    }
}
