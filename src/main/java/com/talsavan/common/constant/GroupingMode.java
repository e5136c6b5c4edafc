/*
 * Names the fields a listing can be grouped by, each with a string code, and resolves a code back
 * to its constant through a map filled at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum GroupingMode {
    
	BY_INSTRUMENT_CODE("INSTRUMENT_CODE"),
    BY_AE_CODE("AE_CODE"),
    BY_CLIENT("CLIENT"),
    BY_EXCHANGE_CODE("EXCHANGE_CODE");
	
    
    private static Map<String, GroupingMode> SORTING_MODE_MAP = new HashMap<String, GroupingMode>();
    static {
    	GroupingMode[] ORDER_CODE_ARRAY = GroupingMode.values();
        for(GroupingMode orderCode : ORDER_CODE_ARRAY) {
        	SORTING_MODE_MAP.put(orderCode.getValue(), orderCode);
        }
    }

    private String value;

    private GroupingMode(String value) {
        this.value = value;
    }

    /**
     * Codes are matched exactly, so "CLIENT" gives BY_CLIENT while "client" or "BY_CLIENT" gives
     * null.
     */
    public static GroupingMode fromValue(String s) {
        return SORTING_MODE_MAP.get(s);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
