/*
 * Enum of two mobile platforms, each tied to a string value, with a static map for looking a
 * constant up by its value and a list of all values in declaration order.
 */
package com.ralnotec.appsservicemodel.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum MobilePlatform {

    IOS(""),

    ANDROID("");

    private static Map<String, MobilePlatform> MOBILE_PLATFORM_MAP;
    static {
        // Built once from values(); constants with equal values share one key, and the one
        // declared later overwrites the earlier.
        MOBILE_PLATFORM_MAP = new HashMap<>();
        for (MobilePlatform enu : values()) {
            MOBILE_PLATFORM_MAP.put(enu.getValue(), enu);
        }
    }


    private String value;

    MobilePlatform(String value) {
        this.value = value;
    }

    public static MobilePlatform fromValue(String value) {
        // A null value returns null before the map is touched; a value with no entry also gives
        // null.
        if (value == null)
            return null;
        return MOBILE_PLATFORM_MAP.get(value);
    }

    public static List<String> keys() {
        List<String> lists = new ArrayList<>();
        for (MobilePlatform enu : values()) {
            lists.add(enu.getValue());
        }
        return lists;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * The map is not rebuilt here, so fromValue keeps matching the values held at class
     * initialization, while keys() and getValue report the new one.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
