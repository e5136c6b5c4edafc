/*
 * Names a set of preference keys, each constant holding its string key, and resolves a key string
 * back to its constant through a static map filled at class initialisation.
 */
package com.ralnotec.trade.constant;

import com.google.common.collect.Maps;

import java.util.Map;

public enum Preference {
    SHARED_PREFERENCES("sharedPreferences"),
    BOOKMARKS("bookmarks"),
    RECEIVE_NOTIFICATION("isReceiveNotification"),
    REGISTERED_NOTIFICATION_CLIENT("registeredNotificationClient"),
    /**
     * Several keys differ from their constant names, e.g. this one is
     * "registeredNotificationToken", TESTING_DOMAIN is "customDomain" and SAVE_LOGIN_ID is
     * "isRememberLoginId", so stored keys must come from getValue(), not name().
     */
    REGISTERED_NOTIFICATION_SESSION("registeredNotificationToken"),
    REGISTERED_NOTIFICATION_PUSH_NOTIFICATION_TYPE("registeredNotificationPushNotificationType"),
    TESTING_COMPANY("testingCompany"),
    TESTING_ENVIRONMENT("testingEnvironment"),
    TESTING_DOMAIN("customDomain"),
    SKIP_DISCLAIMER("isSkipDisclaimer"),
    LATEST_VERSION("latestVersion"),
    SAVE_LOGIN_ID("isRememberLoginId"),
    SAVE_LOGIN_PW("isRememberLoginPw"),
    SAVED_LOGIN_ID("storedLoginId"),
    SAVED_LOGIN_PW("storedLoginPw"),
    SELECTED_LANGUAGE("selectedLanguage"),
    SELECTED_THEME("selectedTheme"),
    SELECTED_UP_DOWN_COLOR("selectedUpDownColor"),
    ENABLE_STREAMING_DATA("isEnableStreamingData"),
    DEFAULT_SELL_QTY("defaultSellQty"),
    EXPENDED_GROUPS("expandedGroups"),
    SELECTED_WATCHLIST("selectedWatchlist");

    /**
     * Keyed by getValue(), so fromValue("customDomain") returns TESTING_DOMAIN while
     * fromValue("TESTING_DOMAIN") returns null.
     */
    private static Map<String, Preference> prefs = Maps.newHashMap();

    static {
        for (Preference pref : values()) {
            prefs.put(pref.getValue(), pref);
        }
    }

    private String value;

    Preference(String value) {
        setValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns null for an unknown key; all 22 keys are distinct, so no constant overwrites another
     * in the map.
     */
    public static Preference fromValue(String preferenceValue) {
        return prefs.get(preferenceValue);
    }
}
