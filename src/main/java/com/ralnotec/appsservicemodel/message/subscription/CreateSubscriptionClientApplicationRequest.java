/*
 * Request to create a subscription client application for one subscription with an applied amount.
 * Both values arrive through the setters and nothing is checked here, so an unset subscriptionId
 * reads 0 and an unset amount reads null.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

import java.math.BigDecimal;

public class CreateSubscriptionClientApplicationRequest extends AbstractRequest {
    private int subscriptionId;
    /**
     * BigDecimal keeps the amount exact with its decimal scale; it stays null until
     * setAppliedAmount is called, and toString then prints null.
     */
    private BigDecimal appliedAmount;

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public BigDecimal getAppliedAmount() {
        return appliedAmount;
    }

    public void setAppliedAmount(BigDecimal appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    @Override
    public String toString() {
        return "CreateSubscriptionClientApplicationRequest [subscriptionId=" + subscriptionId + ", appliedAmount="
                + appliedAmount + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
                + ", session=" + session + ", language=" + language + "]";
    }
}
