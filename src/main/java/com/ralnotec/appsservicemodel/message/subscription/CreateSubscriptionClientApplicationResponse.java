/*
 * Response to a create request with no fields of its own; the outcome is read from the inherited
 * result and reason, which toString prints with clientId, tradeDate and session.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class CreateSubscriptionClientApplicationResponse extends AbstractResponse {
    @Override
    public String toString() {
        return "CreateSubscriptionClientApplicationResponse [clientId=" + clientId + ", result=" + result
                + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }
}
