/*
 * Maps the three share source or destination kinds to the short codes PS, SI and ISI. The static
 * block indexes every constant by code once, and fromValue looks codes up in that map.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SharesSourceDestination {

    PHYSICAL_STOCKS("PS"), SI("SI"), ISI("ISI");

    private static Map<String, SharesSourceDestination> SHARES_SRC_DEST_MAP = new HashMap<String, SharesSourceDestination>();

    static {
        SharesSourceDestination[] sharesSourceDestinationArr = SharesSourceDestination.values();
        for (SharesSourceDestination sharesSourceDestination : sharesSourceDestinationArr) {
            SHARES_SRC_DEST_MAP
                .put(sharesSourceDestination.getValue(), sharesSourceDestination);
        }
    }

    private SharesSourceDestination(String value) {
        this.value = value;
    }

    /**
     * Returns null when the code is null or unknown; "PS" gives PHYSICAL_STOCKS.
     */
    public static SharesSourceDestination fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            return SHARES_SRC_DEST_MAP.get(value);
        }
    }

    /**
     * Declared after the constructor, this field is still set before the static block runs,
     * because enum constants are built first.
     */
    @Setter
    private String value;
}
