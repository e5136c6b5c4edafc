/*
 * Maps the three fund source category constants to their three-letter codes and back. It uses a
 * map keyed by code, which the static block fills once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum FundSourceCategory {

    DEFAULT("DEF"),
    ACCOUNT_CLASS("ACL"),
    ACCOUNT_ID("AID");

    private static Map<String, FundSourceCategory> FUND_SOURCE_CATEGORY_MAP = new HashMap<String, FundSourceCategory>();
    static {
    	FundSourceCategory[] FUND_SOURCE_CATEGORY_ARRAY = FundSourceCategory.values();
        for (FundSourceCategory FUND_SOURCE_CATEGORY : FUND_SOURCE_CATEGORY_ARRAY) {
            FUND_SOURCE_CATEGORY_MAP.put(FUND_SOURCE_CATEGORY.getValue(), FUND_SOURCE_CATEGORY);
        }
    }

    private String value;

    private FundSourceCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The lookup map keeps the code each constant had when the map was built, so fromValue does
     * not find a code set here.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public static FundSourceCategory fromValue(String s) {
    	if (s==null) return null;
    	return FUND_SOURCE_CATEGORY_MAP.get(s);
    }
}
