/*
 * Maps subscription statuses to one-letter codes and back, through a map the static block fills
 * from every constant at class load. keys() lists every code in declaration order.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SubscriptionStatus {

    /**
     * Here C means COLLECTED, unlike SubscriptionClientApplicationStatus, where C is CANCELLED.
     */
    PENDING("P"), COLLECTED("C"), ALLOCATED("A"), SETTLED("S"), INACTIVE("I");

    private static Map<String, SubscriptionStatus> SUBSCRIPTION_STATUS_MAP =
            new HashMap<String, SubscriptionStatus>();

    static {
        SubscriptionStatus[] subscriptionStatusArr = SubscriptionStatus.values();
        for (SubscriptionStatus subscriptionStatus : subscriptionStatusArr) {
            SUBSCRIPTION_STATUS_MAP.put(subscriptionStatus.getValue(), subscriptionStatus);
        }
    }

    /**
     * Null or unknown letters give null; "I" gives INACTIVE.
     */
    public static SubscriptionStatus fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return SUBSCRIPTION_STATUS_MAP.get(value);
        }
    }

    /**
     * Returns a new list of the codes in declaration order: P, C, A, S, I.
     */
    public static List<String> keys() {
        List<String> keys = new ArrayList<String>();
        SubscriptionStatus[] subscriptionStatusArr = SubscriptionStatus.values();
        for (SubscriptionStatus subscriptionStatus : subscriptionStatusArr) {
            keys.add(subscriptionStatus.getValue());
        }
        return keys;
    }

    @Setter
    private String value;

    private SubscriptionStatus(String value) {
        this.value = value;
    }

}
