package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Stock borrowing/lending & stock pledging transaction type.
 */
public enum SIPurposeIndicator {

    /**
     * C - Operate broker custodian business
     */
    BROKER_CUSTODIAN_TRANSACTION("C"),
    /**
     * L - Transfer for loan without consideration
     */
    STOCK_BORROWING_OR_LENDING("L"),

    /**
     * P - Transfer for loan with consideration
     */
    STOCK_PLEDGING("P"),

    /**
     * R- Return or Recall of shares transferred for stock borrowing and lending transaction
     * previously reported
     */
    RETURN_RECALL("R"),

    /**
     * M- Transfer for managed pool account movement
     */
    PORTFOLIO_MOVEMENT("M"),

    /**
     * Blank - Not Applicable
     */
    BLANK("");

    /**
     * BLANK registers the empty string as a key, so fromValue("") returns BLANK. Null returns
     * null, and whitespace such as " " matches nothing.
     */
    private static Map<String, SIPurposeIndicator> SI_PURPOSE_INDICATOR_MAP = new HashMap<String, SIPurposeIndicator>();

    static {
        SIPurposeIndicator[] values = SIPurposeIndicator.values();
        for (SIPurposeIndicator value : values) {
            SI_PURPOSE_INDICATOR_MAP.put(value.getValue(), value);
        }
    }

    private String value;

    private SIPurposeIndicator(String value) {
        this.value = value;
    }

    /**
     * Return SI purpose indicator from string value.
     *
     * @param value string value
     * @return SI purpose indicator
     */
    public static SIPurposeIndicator fromValue(String value) {
        // Null is rejected before lookup, so it never maps to BLANK.
        if (value == null)
            return null;
        return SI_PURPOSE_INDICATOR_MAP.get(value);
    }

    public String getValue() {
        return value;
    }

    /**
     * The map keeps the value from class initialisation, so fromValue does not find a value set
     * here.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
