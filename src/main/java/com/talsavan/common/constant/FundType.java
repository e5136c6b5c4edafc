/*
 * Maps the two fund type constants to string codes identical to their names and back, through a
 * map built at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum FundType {
    
    CIA("CIA"),
    MARGIN("MARGIN");

    private static Map<String, FundType> FUND_TYPE_MAP = new HashMap<String, FundType>();
    static {
        FundType[] FUND_TYPE_ARRAY = FundType.values();
        for(FundType fundType : FUND_TYPE_ARRAY) {
            FUND_TYPE_MAP.put(fundType.getValue(), fundType);
        }
    }

    private String value;

    private FundType(String value) {
        this.value = value;
    }

    /**
     * There is no explicit null check here: HashMap.get(null) finds no entry, since no constant
     * has a null code, and so returns null.
     */
    public static FundType fromValue(String s) {
        return FUND_TYPE_MAP.get(s);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
