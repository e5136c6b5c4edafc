/*
 * Codes the SI/ISI types as 0 to 3 and resolves them from an int or from text. The lookup uses a
 * map that the static block fills from every constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SiIsiType {

    NA(0), FREE_OF_PAYMENT(1), DELIVERY_VS_PAYMENT(2), REALTIME_DELIVERY_VS_PAYMENT(3);

    private static Map<Integer, SiIsiType> SI_ISI_TYPE_MAP = new HashMap<Integer, SiIsiType>();

    static {
        SiIsiType[] siIsiTypeArr = SiIsiType.values();
        for (SiIsiType siIsiType : siIsiTypeArr) {
            SI_ISI_TYPE_MAP.put(Integer.valueOf(siIsiType.getValue()), siIsiType);
        }
    }

    private SiIsiType(int value) {
        this.value = value;
    }

    @Setter
    private int value;

    public static SiIsiType fromValue(int value) {
        return SI_ISI_TYPE_MAP.get(value);
    }

    /**
     * "3" gives REALTIME_DELIVERY_VS_PAYMENT. "x" throws NumberFormatException, which is caught,
     * so it falls through to null. "9" parses but is not mapped, so it also gives null.
     */
    public static SiIsiType fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            try {
                return fromValue(Integer.parseInt(value));
            } catch (NumberFormatException ex) {
            }

            return null;
        }
    }

}
