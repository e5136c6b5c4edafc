/*
 * Pairs each notification language with a two-letter code and resolves codes back to constants
 * through a final map filled in a static block from values().
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum NotificationLanguage
{
	EN("en"),
	CN("cn"),
	HK("hk");
	
	private static final Map<String, NotificationLanguage> NOTIFICATION_LANGUAGE = new HashMap<String, NotificationLanguage>();
	static {
        for (NotificationLanguage value : NotificationLanguage.values()) {
        	NOTIFICATION_LANGUAGE.put(value.getValue(), value);
        }
    }
	
	private String value;
	private NotificationLanguage(String value) {
		this.value = value;
	}
	public static final NotificationLanguage fromValue(String value) { 
		// Lookup is exact and case-sensitive: "hk" yields HK, while "HK" and null yield null.
		return NOTIFICATION_LANGUAGE.get(value);
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
