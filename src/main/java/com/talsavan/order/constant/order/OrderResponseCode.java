/*
 * Numbers the outcomes of an order request, from ACCEPTED at 0 to ACCEPTED_WITH_WARNING at 4, and
 * resolves an int back to a constant through a static map.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum OrderResponseCode {

    ACCEPTED(0),
    REJECTED(1),
    APPROVAL_REQUIRED(2),
    ERROR(3),
    ACCEPTED_WITH_WARNING(4);

    private int value;

    private static Map<Integer, OrderResponseCode> ORDER_RESPONSE_CODE_MAP = new HashMap<Integer, OrderResponseCode>();

    static {
        for(OrderResponseCode orderResponseCode:values()){
            ORDER_RESPONSE_CODE_MAP.put(orderResponseCode.getValue(),orderResponseCode);
        }
    }

    /**
     * Values outside 0 to 4, negatives included, return null.
     */
    public static OrderResponseCode fromValue(int value){
        return ORDER_RESPONSE_CODE_MAP.get(value);
    }

    OrderResponseCode(int value) {
        this.value = value;
    }


    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
