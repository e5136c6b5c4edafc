/*
 * Maps trade sides to the codes B and S and back, via a map built from every constant at class
 * load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum Side {

    BUY("B"), SELL("S");

    private static Map<String, Side> SIDE_MAP = new HashMap<String, Side>();

    static {
        Side[] sideArr = Side.values();
        for (Side side : sideArr) {
            SIDE_MAP.put(side.getValue(), side);
        }
    }

    /**
     * There is no null check; a null code reaches HashMap.get, which returns null, as it does for
     * any unknown code.
     */
    public static Side fromValue(String value) {
        return SIDE_MAP.get(value);
    }

    @Setter
    private String value;

    private Side(String value) {
        this.value = value;
    }

}
