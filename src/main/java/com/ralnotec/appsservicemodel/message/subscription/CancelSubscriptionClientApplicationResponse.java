/*
 * Response to a cancel request with no fields of its own; its outcome is carried by the inherited
 * result, reason, tradeDate, clientId and session, which toString prints.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class CancelSubscriptionClientApplicationResponse extends AbstractResponse {
    @Override
    public String toString() {
        return "CancelSubscriptionClientApplicationResponse [clientId=" + clientId + ", result=" + result
                + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }
}
