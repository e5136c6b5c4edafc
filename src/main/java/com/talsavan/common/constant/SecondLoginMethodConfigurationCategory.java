/*
 * Maps second login method configuration categories to three-letter codes and back. The static
 * block indexes every constant by its code at class load, and fromValue looks codes up in that
 * map.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SecondLoginMethodConfigurationCategory {

    DEFAULT("DEF"), CLIENT_ID("CID");

    /**
     * Holds DEF and CID after initialisation; it is private and filled only by the static block.
     */
    private static Map<String, SecondLoginMethodConfigurationCategory> SECOND_LOGIN_METHOD_CONFIGURATION_CATEGORY_MAP = new HashMap<String, SecondLoginMethodConfigurationCategory>();

    static {
        SecondLoginMethodConfigurationCategory[] secondLoginMethodConfigurationCategoryArr = SecondLoginMethodConfigurationCategory.values();
        for (SecondLoginMethodConfigurationCategory secondLoginMethodConfigurationCategory : secondLoginMethodConfigurationCategoryArr) {
            SECOND_LOGIN_METHOD_CONFIGURATION_CATEGORY_MAP.put(secondLoginMethodConfigurationCategory.getValue(), secondLoginMethodConfigurationCategory);
        }
    }

    @Setter
    private String value;

    private SecondLoginMethodConfigurationCategory(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or for any unknown code; "CID" gives CLIENT_ID, but "cid" gives null.
     */
    public static SecondLoginMethodConfigurationCategory fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return SECOND_LOGIN_METHOD_CONFIGURATION_CATEGORY_MAP.get(value);
        }
    }
}
