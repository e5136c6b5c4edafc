/*
 * Response to an update request with no fields of its own; the outcome is carried by the inherited
 * result and reason, which toString prints with clientId, tradeDate and session.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class UpdateSubscriptionClientApplicationResponse extends AbstractResponse {

    @Override
    public String toString() {
        return "UpdateSubscriptionClientApplicationResponse [clientId=" + clientId + ", result=" + result
                + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }

}
