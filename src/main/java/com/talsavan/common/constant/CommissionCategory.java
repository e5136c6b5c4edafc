/*
 * Names the client or instrument attributes that a commission discount can be keyed on, each with
 * a short code, and resolves codes to constants through a map built once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 *包含Client资料类,支持额外的折扣率
 */
public enum CommissionCategory {

    EXCHANGE_CODE("ECO"),
    ACCOUNT_CLASS("ACL"),
    ACCOUNT_ID("AID"),
    INSTRUMENT_TYPE("IT"),
    INSTRUMENT_CLASS("ICL"),
    INSTRUMENT_CODE("ICO");

    private static Map<String, CommissionCategory> COMMISSION_CATEGORY_MAP = new HashMap<>();
    static {
        for (CommissionCategory resultItem : CommissionCategory.values()) {
            COMMISSION_CATEGORY_MAP.put(resultItem.getValue(), resultItem);
        }
    }

    private String value;

    CommissionCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static CommissionCategory fromValue(String value) {
        // Codes are two or three letters long, and the lookup is exact. So "IT" gives
        // INSTRUMENT_TYPE and "ICO" gives INSTRUMENT_CODE, while null or unknown text gives null.
        if (value == null) return null;
        return COMMISSION_CATEGORY_MAP.get(value);
    }
}
