/*
 * Lists the reasons a cash amount can be reserved, each with a distinct int code from 0 to 9.
 * Codes are converted back to constants through a map built once in the static initializer. The
 * String overload parses the text and then delegates to the int overload.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CashReserveType {

    CASH_WITHDRAW(0), //用于Cash account的提现买入和卖出指令预冻结
    PLACING(1), //用于配售
    IPO(2), //IPO
    LISTING_BY_PLACING(3), //配售上市
    PERIODIC_INVESTMENT(4), //用于周期性投资指令预冻结
    PORTFOLIO_FEE(5), //用于组合费预冻结
    STOCK_DEPOSIT_FEE(6), //存入股票费用
    MANUAL(7), //手工维护
    FUND(8), //基金
    BOND(9); //新债认购


    private static Map<Integer, CashReserveType> CASH_RESERVE_TYPE_MAP = new HashMap<>();
    private int value;

    static {
        // Keys are the boxed codes, and the codes 0 to 9 are all distinct, so no constant
        // overwrites another in the map.
        for (CashReserveType resultItem : CashReserveType.values()) {
            CASH_RESERVE_TYPE_MAP.put(new Integer(resultItem.getValue()),
                    resultItem);
        }
    }

    CashReserveType(int value) {
        this.value = value;
    }

    public static CashReserveType fromValue(int value) {
        return CASH_RESERVE_TYPE_MAP.get(value);
    }

    public static CashReserveType fromValue(String value) {
        if (value == null) return null;
        // -1 doubles as the parse-failure marker, so "abc" and "-1" both return null, while "9"
        // parses and yields BOND.
        int intVal = -1;
        try {
            intVal = Integer.parseInt(value);
        } catch (Exception e) {
        }
        if (intVal == -1) {
            return null;
        } else {
            return fromValue(intVal);
        }
    }

    public int getValue() {
        return value;
    }

    public String getValueStr() {
        return Integer.toString(value);
    }

    public void setValue(int value) {
        this.value = value;
    }
}
