/*
 * Maps each order type to the short code that stands for it as text, and turns a code back into
 * its constant. A static block fills a shared lookup map from every constant when the class is
 * loaded. fromValue reads that map, and the getters return the code.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.HashMap;
import java.util.Map;

public enum ClientOrderType
{
    MARKET("1"),
    LIMIT("2"),
    AUCTION_MARKET("1A"),
    AUCTION_LIMIT("2A"),
    SPECIAL_LIMIT_ORDER("SLO"),
    ENHANCE_LIMIT_ORDER("ELO"),
    MANUAL_TRADE("Z"),
    VWAP_ORDER("VWAP"),
    TWAP_ORDER("TWAP"),
    ICEBERG("ICEBERG"),
    FIRST_ORDER("FIRST_ORDER"),
    HNX_LIMIT_ORDER("HNX_LO"),
    HNX_FILL_AND_KILL("HNX_MAK"),
    HNX_FILL_OR_KILL("HNX_MOK"),
    HNX_MARKET_TO_LIMIT("HNX_MTL"),
    HNX_AT_THE_CLOSE("HNX_ATC"),
    HNX_PUT_THROUGH("HNX_PT"),
    HSX_LIMIT_ORDER("HSX_LO"),
    HSX_AT_THE_CLOSE("HSX_ATC"),
    HSX_AT_THE_OPEN("HSX_ATO"),
    HSX_MARKET_PRICE("HSX_MP"),
    HSX_PUT_THROUGH("HSX_PT"),
    HUX_LIMIT_ORDER("HUX_LO"),
    HUX_PUT_THROUGH("HUX_PT");

    /**
     * Keyed by code, not by constant name. All 24 codes are distinct, so every constant gets its
     * own entry.
     */
    static private Map<String, ClientOrderType> CLIENT_ORDER_TYPE_MAP = new HashMap<String, ClientOrderType>();

    /**
     * Java creates the enum constants before this block runs, so values() already returns all 24.
     */
    static
    {
        ClientOrderType[] clientOrderTypes = ClientOrderType.values();
        for (ClientOrderType clientOrderType : clientOrderTypes)
            CLIENT_ORDER_TYPE_MAP.put(clientOrderType.getValue(), clientOrderType);
    }

    /**
     * Matches the exact, case-sensitive code. For example, "1A" gives AUCTION_MARKET, while "1a",
     * "" or null give null.
     */
    static public ClientOrderType fromValue(String value)
    {
        if (value == null) return null;
        return CLIENT_ORDER_TYPE_MAP.get(value);
    }

    private String value;

    private ClientOrderType(String value)
    {
        this.value = value;
    }

    /**
     * String.valueOf returns the text "null" instead of null if value has been set to null.
     */
    public String getValueStr()
    {
        return String.valueOf(value);
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
