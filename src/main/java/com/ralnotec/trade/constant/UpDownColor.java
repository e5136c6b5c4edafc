/*
 * Maps integer colour-scheme codes 0 and 1 to constants, with a SparseArray reverse lookup filled
 * when the enum initialises.
 */
package com.ralnotec.trade.constant;

import android.util.SparseArray;

public enum UpDownColor {
    HK(0),
    CN(1);

    private static SparseArray<UpDownColor> COLOR_MAP = new SparseArray<>();

    static {
        for (UpDownColor color : values()) {
            COLOR_MAP.put(color.getValue(), color);
        }
    }

    private int value;

    UpDownColor(int value) {
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Any code other than 0 or 1 returns null, so an unrecognised stored integer yields no
     * constant.
     */
    public static UpDownColor fromValue(int colorValue) {
        return COLOR_MAP.get(colorValue);
    }
}
