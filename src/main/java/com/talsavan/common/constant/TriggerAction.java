/*
 * Trigger actions carry integer codes, 1 for ACTIVATE and 3 for CANCEL, looked up through a map
 * filled at class load. The string overload parses the text and then uses the integer lookup.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum  TriggerAction {
    ACTIVATE(1),
    CANCEL(3);

    private static Map<Integer, TriggerAction> TRIGGER_ACTION_MAP = new HashMap<>();

    static {
        for (TriggerAction t : values()) {
            TRIGGER_ACTION_MAP.put(t.getValue(), t);
        }
    }

    /**
     * The int is autoboxed for the map lookup, so an unmapped value such as 2 gives null.
     */
    public static TriggerAction fromValue(int i) {
        return TRIGGER_ACTION_MAP.get(i);
    }

    /**
     * Parses with Integer.parseInt, which does not trim, so "3" gives CANCEL, while " 1" and "abc"
     * fail parsing and give null.
     */
    public static TriggerAction fromValue(String s) {
        if (s == null) {
            return null;
        }
        try {
            int i = Integer.parseInt(s);
            return fromValue(i);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private int value;

    TriggerAction(int value) {
        this.value = value;
    }

    /**
     * Returns the integer code as text, so CANCEL gives "3", which fromValue(String) turns back
     * into CANCEL.
     */
    public String getValueStr() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
