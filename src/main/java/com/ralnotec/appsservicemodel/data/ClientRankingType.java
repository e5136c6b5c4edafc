/*
 * Maps each client ranking type to its three-letter code and back. A lookup map is filled from
 * every constant when the class loads, and fromValue reads it.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.HashMap;
import java.util.Map;

public enum ClientRankingType
{
    COMMISSION_MTD("CMT"),
    TOTAL_PORTFOLIO_VALUE("TPV"),
    COMMISSION("COM"),
    IPO_ALLOCATION("IPO"),
    CASH_PORTFOLIO_VALUE("CPV");

    /**
     * Holds five entries keyed by distinct codes, such as "TPV" for TOTAL_PORTFOLIO_VALUE.
     */
    static private Map<String, ClientRankingType> CLIENT_RANKING_TYPE_MAP = new HashMap<String, ClientRankingType>();

    static
    {
        ClientRankingType[] clientRankingTypes = ClientRankingType.values();
        for (ClientRankingType clientRankingType : clientRankingTypes)
            CLIENT_RANKING_TYPE_MAP.put(clientRankingType.getValue(), clientRankingType);
    }

    /**
     * Returns null for null or for any code not listed. The match is case-sensitive, so "tpv"
     * gives null.
     */
    static public ClientRankingType fromValue(String value)
    {
        if (value == null) return null;
        return CLIENT_RANKING_TYPE_MAP.get(value);
    }

    private String value;

    private ClientRankingType(String value)
    {
        this.value = value;
    }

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
