/*
 * Names value-added order features such as iceberg, TWAP and VWAP by string codes equal to their
 * constant names, with N_A standing for none. fromValue resolves a code through a map built once
 * at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ValueAddedCode {
    /**
     * Coded as the empty string, so fromValue("") gives N_A while null gives null.
     */
    N_A(""),
    GREY_MARKET("GREY_MARKET"),
    ICEBERG("ICEBERG"),
    LLT("LLT"),
    MONTHLY_INVESTMENT("MONTHLY_INVESTMENT"),
    MULTIBROKER("MULTIBROKER"),
    TWAP("TWAP"),
    VWAP("VWAP");
    
    private static Map<String, ValueAddedCode> VALUE_ADDED_CODE_MAP = new HashMap<String, ValueAddedCode>();
    private String value;
    
    static {
        ValueAddedCode[] valueAddedCodes = ValueAddedCode.values();
        for (ValueAddedCode valueAddedCode : valueAddedCodes) {
            VALUE_ADDED_CODE_MAP.put(valueAddedCode.getValue(), valueAddedCode);
        }
    }
    
    private ValueAddedCode(String value) {
        this.value = value;
    }
    
    public static ValueAddedCode fromValue(String value) {
        if (value == null)
            return null;
        return VALUE_ADDED_CODE_MAP.get(value);
    }
    
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
