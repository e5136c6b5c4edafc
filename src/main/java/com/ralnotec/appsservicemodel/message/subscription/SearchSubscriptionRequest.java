/*
 * Request with no fields of its own; toString prints only the inherited clientId and session.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class SearchSubscriptionRequest extends AbstractRequest {

    @Override
    public String toString() {
        return "SearchSubscriptionRequest [clientId=" + clientId + ", session=" + session + "]";
    }
}
