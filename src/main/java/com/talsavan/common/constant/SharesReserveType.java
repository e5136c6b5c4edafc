/*
 * Codes the three share reserve kinds as 0 to 2. The static block maps every code to its constant,
 * fromValue resolves an int or its text, and getValueStr turns a constant's code back into text.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
public enum SharesReserveType {

    SHARES_WITHDRAW(0), MANUAL(1), SHARES_DEPOSIT(2);

    /**
     * Read by both fromValue overloads; lookups never add entries.
     */
    private static Map<Integer, SharesReserveType> SHARES_RESERVE_TYPE_MAP = new HashMap<Integer, SharesReserveType>();

    static {
        SharesReserveType[] sharesReserveTypeArr = SharesReserveType.values();
        for (SharesReserveType sharesReserveType : sharesReserveTypeArr) {
            SHARES_RESERVE_TYPE_MAP.put(
                Integer.valueOf(sharesReserveType.getValue()), sharesReserveType);
        }
    }

    @Setter
    private int value;

    private SharesReserveType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code outside 0 to 2.
     */
    public static SharesReserveType fromValue(int value) {
        return SHARES_RESERVE_TYPE_MAP.get(value);
    }

    public static SharesReserveType fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            // Stays -1 when parsing throws, so text such as "abc" returns null; "2" resolves to
            // SHARES_DEPOSIT.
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
