/*
 * Turns stored one-letter codes back into offer statuses: a static block fills a map from every
 * constant's code when the class loads, and fromValue looks codes up there.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.HashMap;
import java.util.Map;

public enum ClientOfferStatus {

    NOT_AVAILABLE("N"),
    PUBLIC_APPLY("P"),
    ACCEPT_APPLY("A"),
    RESERVED("R"),
    CANCELLED("C"),
    REJECTED("J"),
    EXPIRED("E");

    private static Map<String, ClientOfferStatus> CLIENT_OFFER_STATUS_MAP = new HashMap<String,
            ClientOfferStatus>();

    private String value;

    static {
        for (ClientOfferStatus clientOfferStatus : ClientOfferStatus.values()) {
            // Keys are the codes as they stand at load time; a repeated code would leave only the
            // later constant reachable.
            CLIENT_OFFER_STATUS_MAP.put(clientOfferStatus.getValue(), clientOfferStatus);
        }
    }

    /**
     * Convert String value to corresponding <code>ClientOfferStatus</code> object
     * If value is null or not in any <code>ClientOfferStatus</code>, <code>null</code> is returned
     */
    public static ClientOfferStatus fromValue(String value) {
        if (value == null) {
            return null;
        }
        // An unknown code such as "X" yields null rather than an exception.
        return CLIENT_OFFER_STATUS_MAP.get(value);
    }

    private ClientOfferStatus(String value) {
        this.value = value;
    }

    public String getValueStr() {
        return String.valueOf(value);
    }

    public String getValue() {
        return value;
    }

    /**
     * The lookup map keeps the earlier code as this constant's key.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
