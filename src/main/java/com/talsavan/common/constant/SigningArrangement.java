/*
 * Codes signing arrangements as 0 to 2. A static block indexes every constant by code, so both
 * fromValue overloads resolve through SIGNING_ARRANGEMENT, and getValueStr returns the code as
 * text.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SigningArrangement {

    NA(0), EITHER_ONE(1), BOTH(2);

    private static Map<Integer, SigningArrangement> SIGNING_ARRANGEMENT =
            new HashMap<Integer, SigningArrangement>();

    static {
        SigningArrangement[] signingArrangementArr = SigningArrangement.values();
        for (SigningArrangement signingArrangement : signingArrangementArr) {
            SIGNING_ARRANGEMENT
                .put(Integer.valueOf(signingArrangement.getValue()), signingArrangement);
        }
    }

    @Setter
    private int value;

    private SigningArrangement(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code other than 0, 1 or 2.
     */
    public static SigningArrangement fromValue(int value) {
        return SIGNING_ARRANGEMENT.get(value);
    }

    public static SigningArrangement fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            // Stays -1 if parsing throws, so the method returns null; "1" gives EITHER_ONE, while
            // "5" parses but maps to null.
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

    public String getValueStr() {
        return String.valueOf(value);
    }
}
