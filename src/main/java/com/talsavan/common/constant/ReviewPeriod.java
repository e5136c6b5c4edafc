/*
 * Maps the one-week and two-week review periods to the codes "1" and "2". A static block indexes
 * the constants by code, so fromValue resolves a code with one map lookup.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Review period
 */
public enum ReviewPeriod {
    /**
     * ONE_WEEK
     */
    ONE_WEEK("1"),

    /**
     * TWO_WEEKS
     */
    TWO_WEEKS("2");

    private static Map<String, ReviewPeriod> REVIEW_PERIOD_MAP =
        new HashMap<String, ReviewPeriod>();

    static {
        ReviewPeriod[] values = ReviewPeriod.values();
        for (ReviewPeriod value : values) {
            REVIEW_PERIOD_MAP.put(value.getValue(), value);
        }
    }

    private String value;

    private ReviewPeriod(String value) {
        this.value = value;
    }

    /**
     * Return review period from string value.
     *
     * @param value string value
     * @return review period
     */
    public static ReviewPeriod fromValue(String value) {
        // There is no null guard here, but HashMap.get(null) returns null. Null and unknown codes
        // such as "3" therefore both yield null.
        return REVIEW_PERIOD_MAP.get(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
