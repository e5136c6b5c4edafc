/*
 * Lists the numeric reasons for rejecting an order cancel and resolves an int back to its
 * OrderCancelRejectReason through a static map built when the enum loads.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum OrderCancelRejectReason {

    TOO_LATE_TO_CANCEL(0),
    UNKNOWN_ORDER(1),
    BROKER_OPTION(2),
    ORDER_ALREADY_PENDING(3),
    DUPLICATED_REQUEST_ID(6),
    PRICE_EXCEEDS_CURRENT_PRICE(7),
    PRICE_EXCEEDS_CURRENT_PRICE_BAND(8),
    INVALID_PRICE_INCREMENT(18),
    OTHER(99),
    REFERENCE_PRICE_NOT_AVAILABLE(100),
    PRICE_EXCEEDS_CURRENT_PRICE_BAND_OVERRIDE_NOT_ALLOWED(101),
    PRICE_EXCEEDS_CURRENT_PRICE_BAND_HKEX(102),
    NOTIONAL_VALUE_EXCEEDS_THRESHOLD(103),
    UNCONFIRMED_ACK(104);

    private static Map<Integer, OrderCancelRejectReason> ORDER_CANCEL_REJECT_REASON_MAP = new HashMap<Integer, OrderCancelRejectReason>();

    private int value;

    static {
        // A reused number would replace the earlier constant in the map.
        for(OrderCancelRejectReason orderCancelRejectReason : values()) {
            ORDER_CANCEL_REJECT_REASON_MAP.put(orderCancelRejectReason.getValue(), orderCancelRejectReason);
        }
    }

    OrderCancelRejectReason(int value) {
        this.value = value;
    }

    /**
     * The numbers are sparse, so gaps such as 4, 5 or 9 to 17 return null, as does any value
     * outside the list.
     */
    public static OrderCancelRejectReason fromValue(int value){
        return ORDER_CANCEL_REJECT_REASON_MAP.get(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
