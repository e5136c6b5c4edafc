/*
 * Numbers the two alert types 0 and 1 and converts them back from an int or from text. The lookup
 * goes through a map that the static block fills from every constant at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SfcAlertType {

    COLD_SHOULDER_ORDER(0), DISQUALIFICATION(1);

    private static Map<Integer, SfcAlertType> SFC_ALERT_TYPE_MAP =
            new HashMap<Integer, SfcAlertType>();

    static {
        SfcAlertType[] sfcAlertTypeArr = SfcAlertType.values();
        for (SfcAlertType sfcAlertType : sfcAlertTypeArr) {
            SFC_ALERT_TYPE_MAP.put(Integer.valueOf(sfcAlertType.getValue()), sfcAlertType);
        }
    }

    @Setter
    private int value;

    private SfcAlertType(int value) {
        this.value = value;
    }

    /**
     * Any int other than 0 or 1 yields null.
     */
    public static SfcAlertType fromValue(int value) {
        return SFC_ALERT_TYPE_MAP.get(value);
    }

    /**
     * Text is parsed first, with no trimming: "1" gives DISQUALIFICATION, while "x" or " 1" fail
     * to parse, keep -1 and return null.
     */
    public static SfcAlertType fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            int intValue = -1;
            try {
                intValue = Integer.parseInt(value);
            } catch (Exception ex) {
            }
            if (intValue == -1) {
                return null;
            }
            return fromValue(intValue);
        }
    }

    /**
     * Returns the code as text, e.g. "0" for COLD_SHOULDER_ORDER.
     */
    public String getValueStr() {
        return String.valueOf(value);
    }
}
