/*
 * Names three market codes and translates exchange codes into them. convertFromExchangeCode does
 * the translation with fixed string comparisons. convertAsMarketCodeFromExchangeCode wraps it to
 * return the code string instead of the constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CcassMarketCode {
    HKMK("HKMK"),//港股
    MAMK("MAMK"),//沪股
    SZMK("SZMK");//深股

    private static Map<String, CcassMarketCode> CCASS_MARKET_CODE_MAP = new HashMap<>();
    static {
        for (CcassMarketCode resultItem : CcassMarketCode.values()) {
            CCASS_MARKET_CODE_MAP.put(resultItem.getValue(), resultItem);
        }
    }

    private String value;

    CcassMarketCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public static CcassMarketCode convertFromExchangeCode(String code) {
        if (code == null)
            return null;
        // Matching is exact and case-sensitive: "XHKG" gives HKMK, "SH" gives MAMK and "SZ" gives
        // SZMK. Any other value, such as "sh", ends in null.
        if (code.equals("XHKG"))
            return CcassMarketCode.HKMK;
        if (code.equals("SH"))
            return CcassMarketCode.MAMK;
        if (code.equals("SZ"))
            return CcassMarketCode.SZMK;
        return null;
    }


    public static String convertAsMarketCodeFromExchangeCode(String exchangeCodeValue) {
        CcassMarketCode code = convertFromExchangeCode(exchangeCodeValue);
        // A null from the conversion passes straight through, so an unmapped exchange code yields
        // null rather than a string; "SZ" yields "SZMK".
        return code == null ? null : code.getValue();
    }
}
