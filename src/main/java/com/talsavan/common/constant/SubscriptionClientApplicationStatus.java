/*
 * Maps subscription client application statuses to one-letter codes. Codes resolve back through a
 * map the static block builds from every constant, and keys() lists all codes.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SubscriptionClientApplicationStatus {

    /**
     * The letters are not always initials: REJECTED uses J and COLLECTED uses L, while C belongs
     * to CANCELLED, so decode by this table rather than by first letter.
     */
    CANCELLED("C"), REJECTED("J"), RESERVED("R"), COLLECTED("L"), ALLOCATED("A"), SETTLED("S");

    private static Map<String, SubscriptionClientApplicationStatus> SUBSCRIPTION_CLIENT_APPLICATION_STATUS_MAP =
            new HashMap<String, SubscriptionClientApplicationStatus>();

    static {
        SubscriptionClientApplicationStatus[] subscriptionClientApplicationStatusArr =
            SubscriptionClientApplicationStatus.values();
        for (SubscriptionClientApplicationStatus subscriptionClientApplicationStatus : subscriptionClientApplicationStatusArr) {
            SUBSCRIPTION_CLIENT_APPLICATION_STATUS_MAP.put(
                subscriptionClientApplicationStatus.getValue(), subscriptionClientApplicationStatus);
        }
    }

    /**
     * Null and unmapped letters give null; "L" gives COLLECTED and "J" gives REJECTED.
     */
    public static SubscriptionClientApplicationStatus fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return SUBSCRIPTION_CLIENT_APPLICATION_STATUS_MAP.get(value);
        }
    }

    /**
     * Builds a new list on each call, in declaration order C, J, R, L, A, S. Changing the returned
     * list does not affect the enum or its map.
     */
    public static List<String> keys() {
        List<String> keys = new ArrayList<String>();
        SubscriptionClientApplicationStatus[] subscriptionClientApplicationStatusArr =
            SubscriptionClientApplicationStatus.values();
        for (SubscriptionClientApplicationStatus subscriptionClientApplicationStatus : subscriptionClientApplicationStatusArr) {
            keys.add(subscriptionClientApplicationStatus.getValue());
        }
        return keys;
    }

    @Setter
    private String value;

    private SubscriptionClientApplicationStatus(String value) {
        this.value = value;
    }

}
