/*
 * Maps settlement date configuration categories to three-letter codes. The static block indexes
 * every constant in INTEREST_RATE_CATEGORY_MAP, and fromValue reads that map to turn a code back
 * into its category.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SettlementDateConfigurationCategory {

    DEFAULT("DEF"), ACCOUNT_CLASS("ACL"), ACCOUNT_ID("AID");

    /**
     * Keyed by the codes DEF, ACL and AID, with one entry per constant.
     */
    private static Map<String, SettlementDateConfigurationCategory> INTEREST_RATE_CATEGORY_MAP = new HashMap<String, SettlementDateConfigurationCategory>();

    static {
        SettlementDateConfigurationCategory[] settlementDateConfigurationCategoryArr =
            SettlementDateConfigurationCategory.values();
        for (SettlementDateConfigurationCategory settlementDateConfigurationCategory : settlementDateConfigurationCategoryArr) {
            INTEREST_RATE_CATEGORY_MAP.put(
                settlementDateConfigurationCategory.getValue(), settlementDateConfigurationCategory);
        }
    }

    @Setter
    private String value;

    private SettlementDateConfigurationCategory(String value) {
        this.value = value;
    }

    /**
     * Null and unknown codes both give null; "ACL" gives ACCOUNT_CLASS and "AID" gives ACCOUNT_ID.
     */
    public static SettlementDateConfigurationCategory fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return INTEREST_RATE_CATEGORY_MAP.get(value);
        }
    }
}
