/*
 * Maps integer codes 0 to 4 onto five constants, and back through an Android SparseArray built at
 * class initialisation.
 */
package com.ralnotec.trade.constant;

import android.util.SparseArray;

public enum UiMode {
    ONE(0),
    TWO(1),
    THREE(2),
    FOUR(3),
    FIVE(4);

    private static SparseArray<UiMode> UI_MODE_MAP = new SparseArray<>();

    static {
        for (UiMode mode : values()) {
            UI_MODE_MAP.put(mode.getValue(), mode);
        }
    }

    private int value;

    UiMode(int value) {
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0 to 4, such as 5 or -1, return null from SparseArray.get.
     */
    public static UiMode fromValue(int uiModeValue) {
        return UI_MODE_MAP.get(uiModeValue);
    }
}
