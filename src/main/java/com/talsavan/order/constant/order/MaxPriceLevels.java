/*
 * Wraps the single supported max price level, 1, and resolves integers to it through a static map
 * built when the enum loads.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum MaxPriceLevels {
    ONE(1);

    private int value;

    private static Map<Integer, MaxPriceLevels> MAX_PRICE_LEVELS_MAP = new HashMap<Integer, MaxPriceLevels>();

    MaxPriceLevels(int i) {
        this.value = i;
    }

    static {
        for(MaxPriceLevels maxPriceLevels : values()) {
            MAX_PRICE_LEVELS_MAP.put(maxPriceLevels.getValue(),maxPriceLevels);
        }
    }

    /**
     * Returns ONE for 1 and null for any other integer, 0 included.
     */
    public static MaxPriceLevels fromValue(int value){
        return MAX_PRICE_LEVELS_MAP.get(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


}
