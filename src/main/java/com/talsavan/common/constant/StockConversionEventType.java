/*
 * Codes stock conversion events as 0 and 1. A static block indexes every constant by code, and
 * fromValue resolves either an int or its text through that map.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public enum StockConversionEventType {

    STOCK_CODE_CONVERSION(0), PARALLEL_TRADE(1);

    private static Map<Integer, StockConversionEventType> STOCK_CONVERSION_EVENT_TYPE_MAP =
            new HashMap<Integer, StockConversionEventType>();

    static {
        StockConversionEventType[] stockConversionEventTypeArr = StockConversionEventType.values();
        for (StockConversionEventType stockConversionEventType : stockConversionEventTypeArr) {
            STOCK_CONVERSION_EVENT_TYPE_MAP.put(
                Integer.valueOf(stockConversionEventType.getValue()), stockConversionEventType);
        }
    }

    private int value;

    private StockConversionEventType(int value) {
        this.value = value;
    }

    /**
     * Returns null for codes other than 0 and 1.
     */
    public static StockConversionEventType fromValue(int value) {
        return STOCK_CONVERSION_EVENT_TYPE_MAP.get(value);
    }

    public static StockConversionEventType fromValue(String value) {
        if (value == null) {
            return null;
        } else {
            // Left at -1 when parsing throws, which makes the method return null; "1" gives
            // PARALLEL_TRADE.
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

}
