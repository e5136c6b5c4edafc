/*
 * Maps the algo mode codes QTY and TRADE_AMOUNT to constants through a map filled once when the
 * enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AlgoMode {
    QTY("QTY"),
    TRADE_AMOUNT("TRADE_AMOUNT");

    AlgoMode(String value) {
        this.value = value;
    }

    private String value;

    private static Map<String, AlgoMode> ALGO_MODE_MAP = new HashMap<>();

    static {
        AlgoMode[] algoModes = AlgoMode.values();
        for (AlgoMode algoMode : algoModes) {
            ALGO_MODE_MAP.put(algoMode.getValue(), algoMode);
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns null for any code that is not declared, including null, because there is no null
     * guard and HashMap allows a null key.
     */
    public static AlgoMode fromValue(String key) {
        return ALGO_MODE_MAP.get(key);
    }
}
