/*
 * Maps the three margin risk categories to three-letter codes and back, through a map built at
 * class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum MarginRiskCategory {
	
    DEFAULT("DEF"),
    ACCOUNT_CLASS("ACL"),
    ACCOUNT_ID("AID");

    private static Map<String, MarginRiskCategory> MARGIN_RISK_CATEGORY_MAP = new HashMap<String, MarginRiskCategory>();
    static {
        MarginRiskCategory[] ORDER_CODE_ARRAY = MarginRiskCategory.values();
        for(MarginRiskCategory orderCode : ORDER_CODE_ARRAY) {
            MARGIN_RISK_CATEGORY_MAP.put(orderCode.getValue(), orderCode);
        }
    }

    private String value;

    private MarginRiskCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Null returns null before the lookup. "ACL" gives ACCOUNT_CLASS, and unknown or lowercase
     * codes give null.
     */
    public static MarginRiskCategory fromValue(String s) {
    	if (s==null) return null;
        return MARGIN_RISK_CATEGORY_MAP.get(s);
    }
}
