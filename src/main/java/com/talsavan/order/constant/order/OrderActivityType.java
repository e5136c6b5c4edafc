/*
 * Numbers twelve order activity kinds, covering new, replace and cancel requests, orders,
 * executions and cancel rejects for both client and trade orders, and resolves them from an int or
 * a numeric string through a static map.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum OrderActivityType {

    NEW_CLIENT_ORDER_REQUEST(1),
    NEW_TRADE_ORDER_REQUEST(2),
    REPLACE_CLIENT_ORDER_REQUEST(3),
    REPLACE_TRADE_ORDER_REQUEST(4),
    CANCEL_CLIENT_ORDER_REQUEST(5),
    CANCEL_TRADE_ORDER_REQUEST(6),
    CLIENT_ORDER(7),
    TRADE_ORDER(8),
    CLIENT_ORDER_EXECUTION(9),
    TRADE_ORDER_EXECUTION(10),
    CLIENT_ORDER_CANCEL_REJECT(11),
    TRADE_ORDER_CANCEL_REJECT(12);

    private static Map<Integer, OrderActivityType> ORDER_ACTIVITY_TYPE = new HashMap<Integer, OrderActivityType>();

    private int value;

    OrderActivityType(int value) {
       this.value = value;
    }

    static {
        for(OrderActivityType orderActivityType : values()) {
            ORDER_ACTIVITY_TYPE.put(orderActivityType.getValue(),orderActivityType);
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public static OrderActivityType fromValue(int value){
        return ORDER_ACTIVITY_TYPE.get(value);
    }

    /**
     * A non-numeric or null string makes Integer.parseInt throw NumberFormatException, which
     * becomes null; "10" gives TRADE_ORDER_EXECUTION, and "13" parses but finds nothing.
     */
    public static OrderActivityType fromValue(String value){
        try{
            return fromValue(Integer.parseInt(value));
        }catch (NumberFormatException e){
            return null;
        }

    }
}
