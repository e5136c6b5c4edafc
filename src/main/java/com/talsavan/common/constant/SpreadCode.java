/*
 * Maps two-digit spread codes to constants and groups them with predicates. The static block
 * indexes every code for fromValue, and the is* and cacheable methods test identity against fixed
 * sets of constants.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum SpreadCode {

    SPREAD_CODE_01("01"),
    SPREAD_CODE_03("03"),
    SPREAD_CODE_04("04"),
    SPREAD_CODE_05("05"),
    SPREAD_CODE_11("11"),
    SPREAD_CODE_21("21");

    private static Map<String, SpreadCode> SPREAD_CODE_MAP = new HashMap<>();

    static {
        SpreadCode[] spreadCodes = values();
        for (SpreadCode spreadCode : spreadCodes) {
            SPREAD_CODE_MAP.put(spreadCode.getValue(), spreadCode);
        }
    }

    /**
     * Codes must match exactly, leading zero included: "01" gives SPREAD_CODE_01, but "1" gives
     * null.
     */
    public static SpreadCode fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return SPREAD_CODE_MAP.get(value);
        }
    }

    private String value;

    SpreadCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSZSH() {
        return this == SPREAD_CODE_11;
    }

    /**
     * True for codes 03, 04 and 05 only.
     */
    public boolean isXHKG() {
        return this == SPREAD_CODE_03 || this == SPREAD_CODE_04 || this == SPREAD_CODE_05;
    }

    public boolean isUS() {
        return this == SPREAD_CODE_21;
    }

    /**
     * True for 01, 04 and 05, and false for 03, 11 and 21; so 04 and 05 are cacheable and also
     * fall in the isXHKG group, while 03 falls only in isXHKG.
     */
    public boolean cacheable() {
        return this == SPREAD_CODE_01 || this == SPREAD_CODE_04 || this == SPREAD_CODE_05;
    }

}
