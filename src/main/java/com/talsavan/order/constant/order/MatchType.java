/*
 * Looks up MatchType constants by their string code through a static map built when the enum
 * loads.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum  MatchType {

    AUTO_MATCH("4"),
    CROSS_AUCTION("5");

    private String value;

    private static Map<String, MatchType> MAX_PRICE_LEVELS_MAP = new HashMap<String, MatchType>();

    MatchType(String i) {
        this.value = i;
    }

    static {
        for(MatchType maxPriceLevels : values()) {
            MAX_PRICE_LEVELS_MAP.put(maxPriceLevels.getValue(),maxPriceLevels);
        }
    }

    /**
     * Only "4" and "5" resolve; the code must be passed as text, and any other string returns
     * null.
     */
    public static MatchType fromValue(String value){
        return MAX_PRICE_LEVELS_MAP.get(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
