/*
 * Maps each subscription status to a one-letter code and back, using a lookup map that is built
 * from every constant at class load.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.HashMap;
import java.util.Map;

public enum ClientSubscriptionStatus
{
    NOT_AVAILABLE("N"),
    PUBLIC_APPLY("P"),
    ACCEPT_APPLY("A"),
    RESERVED("R"),
    CANCELLED("C"),
    REJECTED("J"),
    EXPIRED("E");

    /**
     * Holds seven entries. The codes are all distinct, so no status overwrites another.
     */
    private static Map<String, ClientSubscriptionStatus> CLIENT_SUBSCRIPTION_STATUS_MAP = new HashMap<String, ClientSubscriptionStatus>();

    static
    {
        ClientSubscriptionStatus[] clientSubscriptionStatuses = ClientSubscriptionStatus.values();
        for (ClientSubscriptionStatus status : clientSubscriptionStatuses)
            CLIENT_SUBSCRIPTION_STATUS_MAP.put(status.getValue(), status);
    }

    /**
     * Exact lookup. For example, "J" gives REJECTED, while "j", an unlisted letter or null give
     * null.
     */
    static public ClientSubscriptionStatus fromValue(String value)
    {
        if (value == null) return null;
        return CLIENT_SUBSCRIPTION_STATUS_MAP.get(value);
    }

    private String value;

    private ClientSubscriptionStatus(String value)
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
