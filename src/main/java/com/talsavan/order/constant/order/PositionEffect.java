/*
 * Maps the position effect codes '0' and '1' to OPEN and CLOSE, resolving from a char or a
 * one-character string through a static map built at class load.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum PositionEffect {
    OPEN('0'),
    CLOSE('1');

    private char value;

    private static Map<Character, PositionEffect> POSITION_EFFECT_MAP = new HashMap<Character, PositionEffect>();


    static {
        for(PositionEffect e : PositionEffect.values()){
            POSITION_EFFECT_MAP.put(e.getValue(), e);
        }
    }

    public static PositionEffect fromValue(char value){
        return POSITION_EFFECT_MAP.get(value);
    }

    /**
     * Checks the length before charAt, so "" returns null instead of throwing, and "10" returns
     * null rather than matching its first character.
     */
    public static PositionEffect fromValue(String value){
        if(value == null){
            return null;
        }
        if(value.length() != 1){
            return null;
        }
        return fromValue(value.charAt(0));
    }

    PositionEffect(char value) {
        this.value = value;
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
