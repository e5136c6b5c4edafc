/*
 * Maps the three instrument permission list categories to their three-letter codes and back. A map
 * keyed by code is filled once in the static block and serves every call to fromValue.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum InstrumentPermissionListCategory {
    
	DEFAULT("DEF"),
    ACCOUNT_CLASS("ACL"),
    ACCOUNT_ID("AID");
    
    private static Map<String, InstrumentPermissionListCategory> INSTRUMENT_PERMISSION_LIST_CATEGORY_MAP = new HashMap<String, InstrumentPermissionListCategory>();
    static {
    	InstrumentPermissionListCategory[] INSTRUMENT_PERMISSION_LIST_CATEGORY_ARRAY = InstrumentPermissionListCategory.values();
        for(InstrumentPermissionListCategory INSTRUMENT_PERMISSION_LIST_CATEGORY : INSTRUMENT_PERMISSION_LIST_CATEGORY_ARRAY) {
        	INSTRUMENT_PERMISSION_LIST_CATEGORY_MAP.put(INSTRUMENT_PERMISSION_LIST_CATEGORY.getValue(), INSTRUMENT_PERMISSION_LIST_CATEGORY);
        }
    }

    private String value;

    private InstrumentPermissionListCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changing a value here does not rekey the lookup map, which keeps the codes read at class
     * load.
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * "ACL" gives ACCOUNT_CLASS; null and unknown codes give null.
     */
    public static InstrumentPermissionListCategory fromValue(String s) {
    	if (s==null) return null;
    	return INSTRUMENT_PERMISSION_LIST_CATEGORY_MAP.get(s);
    }
}
