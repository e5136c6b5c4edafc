/*
 * Resolves market segment identifier strings to MarketSegmentId constants through a static map
 * filled at class load; each constant's string equals its own name.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum MarketSegmentId {

    MAIN("MAIN"),
    GEM("GEM"),
    NASD("NASD"),
    ETS("ETS"),
    ABCD("ABCD");

    private String value;

    private static Map<String, MarketSegmentId> MARKET_SEGMENT_ID = new HashMap<String, MarketSegmentId>();


    MarketSegmentId (String value) {
        this.value = value;
    }

    static {
        for(MarketSegmentId marketSegmentId : values()) {
            MARKET_SEGMENT_ID.put(marketSegmentId.getValue(),marketSegmentId);
        }
    }

    /**
     * Matching is exact and case-sensitive: "GEM" finds GEM, while "gem" or null returns null.
     */
    public static MarketSegmentId fromValue(String value){
        return MARKET_SEGMENT_ID.get(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
