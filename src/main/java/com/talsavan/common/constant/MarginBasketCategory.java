/*
 * Maps the three margin basket categories to three-letter codes and back, with a map the static
 * block fills at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum MarginBasketCategory {

    DEFAULT("DEF"),
    ACCOUNT_CLASS("ACL"),
    ACCOUNT_ID("AID");
    
    private static Map<String, MarginBasketCategory> MARGIN_BASKET_CATEGORY_MAP = new HashMap<String, MarginBasketCategory>();
    static {
        MarginBasketCategory[] MARGIN_BASKET_CATEGORY_ARRAY = MarginBasketCategory.values();
        for(MarginBasketCategory marginBasketCategory : MARGIN_BASKET_CATEGORY_ARRAY) {
        	MARGIN_BASKET_CATEGORY_MAP.put(marginBasketCategory.getValue(), marginBasketCategory);
        }
    }

    private String value;

    private MarginBasketCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The map keyed by code is not updated here, so fromValue keeps resolving the code read at
     * class load.
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Matching is exact and case-sensitive: "DEF" gives DEFAULT, while null, "def" or any other
     * text gives null.
     */
    public static MarginBasketCategory fromValue(String s) {
    	if (s==null) return null;
    	return MARGIN_BASKET_CATEGORY_MAP.get(s);
    }
}
