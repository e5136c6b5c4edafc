/*
 * Holds the numeric codes used in mass-cancel responses and derives the response code that answers
 * a given MassCancelRequestType; a static map also resolves raw numbers.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum MassCancelResponseCode {

    CANCEL_REQUEST_REJECTED(0),
    CANCEL_ORDER_FOR_SECURITY(1),
    CANCEL_ALL_ORDERS(7),
    CANCEL_ALL_ORDERS_FOR_MARKET_SEGMENT(9);

    private static Map<Integer, MassCancelResponseCode> MASS_CANCEL_RESPONSE = new HashMap<Integer, MassCancelResponseCode>();

    private int value;

    static {
        for(MassCancelResponseCode responseCode : values()) {
            MASS_CANCEL_RESPONSE.put(responseCode.getValue(),responseCode);
        }
    }

    /**
     * Each request type maps to the response with the same number (9, 7 or 1), so
     * CANCEL_REQUEST_REJECTED never comes from here; a null argument throws NullPointerException
     * at the switch, and the default only catches request types added later.
     */
    public static MassCancelResponseCode fromMassCancelRequestType(MassCancelRequestType massCancelRequestType){
        switch (massCancelRequestType){
            case CANCEL_ORDER_FOR_MARKET_SEGMENT:
                return CANCEL_ALL_ORDERS_FOR_MARKET_SEGMENT;
            case CANCEL_ALL_ORDER:
                return CANCEL_ALL_ORDERS;
            case CANCEL_ORDER_FOR_SECURITY:
                return CANCEL_ORDER_FOR_SECURITY;
            default:
                return null;
        }
    }

    public static MassCancelResponseCode fromValue(int value){
        return MASS_CANCEL_RESPONSE.get(value);
    }

    MassCancelResponseCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
