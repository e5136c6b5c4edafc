/*
 * Maps login language constants to two-letter codes and back, and lists all codes. The lookup uses
 * a map built at class load, while the listing reads values() directly.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum LoginLanguage {

    ENGLISH("EN"),
    TRADITIONAL_CHINESE("HK"),
    SIMPLIFIED_CHINESE("CN");

    private static Map<String, LoginLanguage> LANGUAGE_STATUS_MAP = new HashMap<String, LoginLanguage>();
    static {
        LoginLanguage[] LANGUAGE_STATUS_ARRAY = LoginLanguage.values();
        for(LoginLanguage loginLanguage : LANGUAGE_STATUS_ARRAY) {
        	LANGUAGE_STATUS_MAP.put(loginLanguage.getValue(), loginLanguage);
        }
    }

    private String value;

    private LoginLanguage(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or for an unmatched code; "HK" gives TRADITIONAL_CHINESE.
     */
    public static LoginLanguage fromValue(String s) {
    	if (s==null) return null;
    	return LANGUAGE_STATUS_MAP.get(s);
    }

    /**
     * Builds a new list on each call, in declaration order, giving ["EN", "HK", "CN"].
     */
    public static List<String> keys() {
        List<String> keys = new ArrayList<String>();
        LoginLanguage[] ls = LoginLanguage.values();
        for (LoginLanguage l : ls) {
            keys.add(l.getValue());
        }
        return keys;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
