/*
 * Translates integer mass-cancel reject codes into MassCancelRejectCode constants using a map
 * keyed by each constant's number, filled once when the enum loads.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum MassCancelRejectCode {
    MASS_CANCEL_NOT_SUPPORTED(0),
    INVALID_UNKNOWN_SECURITY(1),
    INVALID_UNKNOWN_MARKET_SEGMENT(8),
    OTHER(99),
    UNCONFIRMED_ACK(1001);

    private static Map<Integer, MassCancelRejectCode> MASS_CANCEL_REJECT_CODE = new HashMap<Integer, MassCancelRejectCode>();

    private int value;

    static {
        // Each number must stay distinct, since a repeated one would overwrite the earlier map
        // entry.
        for(MassCancelRejectCode code : values()) {
            MASS_CANCEL_REJECT_CODE.put(code.getValue(),code);
        }
    }
    /**
     * Unlisted numbers such as 2 return null.
     */
    public static MassCancelRejectCode fromValue(int value){
        return MASS_CANCEL_REJECT_CODE.get(value);
    }

    MassCancelRejectCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
