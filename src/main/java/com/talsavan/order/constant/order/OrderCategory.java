/*
 * Resolves order category codes '1', '8' and 'A' to OrderCategory constants from a char or a
 * one-character string, via a static map built at class load.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum OrderCategory {

    ORDER('1'),
    CROSS_ORDER('8'),
    INTERNAL_CROSS_ORDER('A');


    /**
     * Must stay above the static block, which runs in textual order and would otherwise put into a
     * null map.
     */
    private static Map<Character, OrderCategory> ORDER_CATEGORY_MAP = new HashMap<Character, OrderCategory>();

    private char value;

    static{
        for(OrderCategory orderCategory : OrderCategory.values()) {
            ORDER_CATEGORY_MAP.put(orderCategory.getValue(),orderCategory);
        }
    }

    /**
     * The char is boxed to Character for the lookup; unknown codes return null.
     */
    public static OrderCategory fromValue(char value) {
            return ORDER_CATEGORY_MAP.get(value);
        }

    public static OrderCategory fromValue(String value){
        if(value == null){
            return null;
        }
        if(value.length() != 1){
            return null;
        }
        return fromValue(value.charAt(0));
    }

    OrderCategory(char value) {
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
