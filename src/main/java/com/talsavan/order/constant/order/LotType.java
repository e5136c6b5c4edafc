/*
 * Maps single-character lot size codes to LotType constants through a static map filled once at
 * class load, and gives each code back as a char or a one-character string.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum LotType {

    ODD_LOT('1'),
    ROUND_LOT('2'),
    BLOCK_LOT('3');

    private char value;

    private static Map<Character, LotType> LOG_TYPE_MAP = new HashMap<Character, LotType>();

    LotType(char c) {
        this.value = c;

    }

    static {
        for (LotType lotType : values()) {
            LOG_TYPE_MAP.put(lotType.getValue(), lotType);
        }
    }

    public static LotType fromValue(char value){
        return LOG_TYPE_MAP.get(value);
    }

    /**
     * Null, empty or longer input returns null before any lookup, so "2" gives ROUND_LOT but "22"
     * gives null.
     */
    public static LotType fromValue(String value){
        if(value == null){
            return null;
        }
        if(value.length() != 1){
            return null;
        }
        return fromValue(value.charAt(0));
    }

    public String getValueStr() {
        return String.valueOf(this.value);
    }

    public char getValue() {
        return value;
    }

    public void setValue(char value) {
        this.value = value;
    }

}
