/*
 * Settlement-day offsets T+0 to T+3 keyed by short codes such as "T2", with a lookup from the code
 * back to the constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TradeDay {
    TPLUS0("T0"),
    TPLUS1("T1"),
    TPLUS2("T2"),
    TPLUS3("T3");

    private static Map<String, TradeDay> T_DAY_MAP = new HashMap<String, TradeDay>();
    private String value;

    static {
        for (TradeDay day : TradeDay.values()) {
        	T_DAY_MAP.put(day.getValue(), day);
        }
    }
    
    TradeDay(String value) {
        this.value = value;
    }
    
    public static TradeDay fromValue(String value) {
        if (value == null) {
            return null;
        }
        // Unknown codes, including lower-case "t1", return null rather than throwing.
        return T_DAY_MAP.get(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
