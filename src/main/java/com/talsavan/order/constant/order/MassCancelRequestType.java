/*
 * Converts mass-cancel request type numbers, given as an int or as text, into
 * MassCancelRequestType constants via a static map keyed by number.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum MassCancelRequestType {

    CANCEL_ORDER_FOR_SECURITY(1),
    CANCEL_ALL_ORDER(7),
    CANCEL_ORDER_FOR_MARKET_SEGMENT(9);

    private static Map<Integer, MassCancelRequestType> MASS_CANCEL_REQUEST_TYPE = new HashMap<Integer, MassCancelRequestType>();

    private int value;


    MassCancelRequestType (int value) {
        this.value = value;
    }

    static {
        for(MassCancelRequestType type : values()) {
            MASS_CANCEL_REQUEST_TYPE.put(type.getValue(),type);
        }
    }

    /**
     * Any parse failure, including null or a string with spaces, is caught and gives null; "07"
     * parses to 7 and returns CANCEL_ALL_ORDER.
     */
    public static MassCancelRequestType fromValue(String value){
        try{
            return MASS_CANCEL_REQUEST_TYPE.get(Integer.parseInt(value));
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Numbers other than 1, 7 and 9 return null.
     */
    public static MassCancelRequestType fromValue(int value){
        return MASS_CANCEL_REQUEST_TYPE.get(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
