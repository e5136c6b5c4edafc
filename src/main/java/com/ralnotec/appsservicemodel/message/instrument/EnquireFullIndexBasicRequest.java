/*
 * Asks for the full index basic data without any filter field; toString lists just the inherited
 * request fields in a fixed order.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * Get full index basic.
 */
public class EnquireFullIndexBasicRequest extends AbstractRequest {

    @Override
    public String toString() {
        return "EnquireFullIndexBasicRequest [" +
                "clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
