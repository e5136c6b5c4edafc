/*
 * Identifies, by a single character, which kind of request a cancel reject answers: a cancel or a
 * cancel/replace request. Lookups go through a static map keyed by that character, and getValueStr
 * gives the same code as a string.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum OrderCancelRejectResponseTo {


    ORDER_CANCEL_REQUEST('F'),

    ORDER_CANCEL_REPLACE_REQUEST('G');

    private char value;

    private static Map<Character, OrderCancelRejectResponseTo> ORDER_CANCEL_REJECT_RESPONSE_TO_MAP = new HashMap<Character, OrderCancelRejectResponseTo>();

    OrderCancelRejectResponseTo(char c){
        this.value = c;
    }

    static {
        for(OrderCancelRejectResponseTo responseTo : values()){
            ORDER_CANCEL_REJECT_RESPONSE_TO_MAP.put(responseTo.getValue(), responseTo);
        }
    }

    public static OrderCancelRejectResponseTo fromValue(char value){
        return ORDER_CANCEL_REJECT_RESPONSE_TO_MAP.get(value);
    }

    /**
     * Only a one-character string is looked up; null, "" and "FG" all yield null, while "G" yields
     * ORDER_CANCEL_REPLACE_REQUEST.
     */
    public static OrderCancelRejectResponseTo fromValue(String value){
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
