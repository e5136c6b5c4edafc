/*
 * Request to cancel one subscription client application, identified by its id, plus the inherited
 * request fields. It is a plain mutable bean with no checks, so an id that is never set reads 0.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class CancelSubscriptionClientApplicationRequest extends AbstractRequest {
    private int subscriptionClientApplicationId;

    public int getSubscriptionClientApplicationId() {
        return subscriptionClientApplicationId;
    }

    public void setSubscriptionClientApplicationId(int subscriptionClientApplicationId) {
        this.subscriptionClientApplicationId = subscriptionClientApplicationId;
    }

    @Override
    public String toString() {
        // Prints only the id, clientId and session, so the inherited sequence, accountId and
        // language do not appear in logs.
        return "CancelSubscriptionClientApplicationRequest [subscriptionClientApplicationId="
                + subscriptionClientApplicationId + ", clientId=" + clientId + ", session=" + session + "]";
    }
}
