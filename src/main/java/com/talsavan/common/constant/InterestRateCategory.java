/*
 * Maps the three interest rate categories to three-letter codes and back, through a map that the
 * static block fills at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum InterestRateCategory {
    
    DEFAULT("DEF"),
    ACCOUNT_CLASS("ACL"),
    ACCOUNT_ID("AID");

    private static Map<String, InterestRateCategory> INTEREST_RATE_CATEGORY_MAP = new HashMap<String, InterestRateCategory>();
    static {
    	InterestRateCategory[] INTEREST_RATE_CATEGORY_ARRAY = InterestRateCategory.values();
        for (InterestRateCategory interestRateCategory : INTEREST_RATE_CATEGORY_ARRAY) {
            INTEREST_RATE_CATEGORY_MAP.put(interestRateCategory.getValue(), interestRateCategory);
        }
    }

    private String value;

    private InterestRateCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Returns null for a null or unmatched code. Matching is exact, so "AID" gives ACCOUNT_ID but
     * "aid" gives null.
     */
    public static InterestRateCategory fromValue(String s) {
    	if (s==null) return null;
    	return INTEREST_RATE_CATEGORY_MAP.get(s);
    }
}
