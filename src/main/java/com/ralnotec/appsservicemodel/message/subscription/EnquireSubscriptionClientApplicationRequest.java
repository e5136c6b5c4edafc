/*
 * Request to look up one subscription and one of its client applications, sent with the inherited
 * clientId, sequence, accountId, session and language. Both ids are plain ints that read 0 when
 * not set.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireSubscriptionClientApplicationRequest extends AbstractRequest {
    private int subscriptionId;
    /**
     * Independent of subscriptionId: neither setter touches the other field, so the builder must
     * set both.
     */
    private int subscriptionClientApplicationId;

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public int getSubscriptionClientApplicationId() {
        return subscriptionClientApplicationId;
    }

    public void setSubscriptionClientApplicationId(int subscriptionClientApplicationId) {
        this.subscriptionClientApplicationId = subscriptionClientApplicationId;
    }

    @Override
    public String toString() {
        return "EnquireSubscriptionClientApplicationRequest [subscriptionId=" + subscriptionId
                + ", subscriptionClientApplicationId=" + subscriptionClientApplicationId + ", clientId=" + clientId
                + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session + ", language="
                + language + "]";
    }
}
