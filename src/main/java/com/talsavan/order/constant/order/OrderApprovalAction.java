/*
 * Maps the one-letter approval action strings A, R and C to OrderApprovalAction constants via a
 * static map filled at class load.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum  OrderApprovalAction {
    APPROVE("A"),
    REJECT("R"),
    CANCEL("C");

    private String value;

    private static Map<String, OrderApprovalAction> ORDER_APPROVAL_ACTION_MAP = new HashMap<String, OrderApprovalAction>();

    OrderApprovalAction (String value) {
        this.value = value;
    }

    static {
        for(OrderApprovalAction orderApprovalAction : values()) {
            ORDER_APPROVAL_ACTION_MAP.put(orderApprovalAction.getValue(), orderApprovalAction);
        }
    }

    /**
     * Keys are strings, not chars, so lookup is exact and case-sensitive; "a" or "AR" returns
     * null.
     */
    public static OrderApprovalAction fromValue(String value){
        return ORDER_APPROVAL_ACTION_MAP.get(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
