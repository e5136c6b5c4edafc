/*
 * Codes subscription types as 0 and 1. A static block indexes every constant by code for both
 * fromValue overloads, and getValueStr returns a constant's code as text.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SubscriptionType {

    FUND(0), BOND(1);

    private static Map<Integer, SubscriptionType> SUBSCRIPTION_TYPE_MAP =
            new HashMap<Integer, SubscriptionType>();

    static {
        SubscriptionType[] subscriptionTypeArr = SubscriptionType.values();
        for (SubscriptionType subscriptionType : subscriptionTypeArr) {
            SUBSCRIPTION_TYPE_MAP.put(
                Integer.valueOf(subscriptionType.getValue()), subscriptionType);
        }
    }

    @Setter
    private int value;

    private SubscriptionType(int value) {
        this.value = value;
    }

    /**
     * Returns null for codes other than 0 and 1.
     */
    public static SubscriptionType fromValue(int value) {
        return SUBSCRIPTION_TYPE_MAP.get(value);
    }

    public static SubscriptionType fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            // Stays -1 if parsing throws, which gives null; "0" gives FUND, while "2" parses but
            // finds nothing.
            int intValue = -1;
            try {
                intValue = Integer.parseInt(value);
            } catch (Exception ex) {
            }
            if (intValue == -1) {
                return null;
            }
            return fromValue(intValue);
        }
    }

    /**
     * Returns the code as text, e.g. "1" for BOND.
     */
    public String getValueStr() {
        return String.valueOf(value);
    }
}
