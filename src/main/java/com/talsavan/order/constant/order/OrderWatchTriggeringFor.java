/*
 * Names the order watch events by string and derives which one to fire from an order's waiting
 * status; a static map resolves the event strings.
 */
package com.talsavan.order.constant.order;

import com.talsavan.common.constant.OrderStatus;

import java.util.HashMap;
import java.util.Map;

public enum OrderWatchTriggeringFor {

    FIRE_NEW_ORDER("NEW"),
    FIRE_REPLACE_ORDER("REPLACE"),
    FIRE_CANCEL_ORDER("CANCEL"),
    FIRE_REPEAT_ORDER("REPEAT");

    private String value;

    private static Map<String, OrderWatchTriggeringFor> ORDER_WATCH_TRIGGERING_FOR = new HashMap<String, OrderWatchTriggeringFor>();

    OrderWatchTriggeringFor(String value) {
        this.value = value;
    }

    static {
        for (OrderWatchTriggeringFor order : values()) {
            ORDER_WATCH_TRIGGERING_FOR.put(order.getValue(), order);
        }
    }

    /**
     * Exact, case-sensitive match on the event string; "new" returns null.
     */
    public static OrderWatchTriggeringFor fromValue(String value) {
        return ORDER_WATCH_TRIGGERING_FOR.get(value);
    }

    /**
     * Only the three waiting statuses for new, replace and cancel map to an event; null and every
     * other status give null, so FIRE_REPEAT_ORDER is reachable only through fromValue("REPEAT").
     */
    public static OrderWatchTriggeringFor fromOrderStatus(OrderStatus status) {
        if(status == null){
            return null;
        }
        if(status == OrderStatus.WAITING_NEW){
            return FIRE_NEW_ORDER;
        }
        if(status == OrderStatus.WAITING_REPLACE){
            return FIRE_REPLACE_ORDER;
        }
        if(status == OrderStatus.WAITING_CANCEL){
            return FIRE_CANCEL_ORDER;
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
