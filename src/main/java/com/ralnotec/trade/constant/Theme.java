/*
 * Maps integer theme codes 0 and 1 to constants, using an Android SparseArray filled at class
 * initialisation for the reverse lookup.
 */
package com.ralnotec.trade.constant;

import android.util.SparseArray;

public enum Theme {
    LIGHT(0),
    DARK(1);

    private static SparseArray<Theme> THEME_MAP = new SparseArray<>();

    static {
        for (Theme theme : values()) {
            THEME_MAP.put(theme.getValue(), theme);
        }
    }

    Theme(int value) {
        setValue(value);
    }

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * SparseArray.get returns null for any code other than 0 or 1.
     */
    public static Theme fromValue(int themeValue) {
        return THEME_MAP.get(themeValue);
    }
}
