/*
 * Request that changes an existing subscription client application, identified by subscriptionId
 * and subscriptionClientApplicationId. Besides the two ids it carries a new applied amount, a cash
 * reserve id and a target SubscriptionClientApplicationStatus. All five are plain bean fields with
 * no checks: the int ids read 0 when unset, while the amount and the status read null.
 */
package com.ralnotec.appsservicemodel.message.subscription;

import com.ralnotec.appsservicemodel.message.AbstractRequest;
import com.talsavan.common.constant.SubscriptionClientApplicationStatus;

import java.math.BigDecimal;

public class UpdateSubscriptionClientApplicationRequest extends AbstractRequest {
    private int subscriptionId;
    private int subscriptionClientApplicationId;
    /**
     * Exact decimal amount; null unless setAppliedAmount was called.
     */
    private BigDecimal appliedAmount;
    /**
     * An int like the other ids, so an unset value reads 0, and nothing here separates an unset id
     * from a real 0.
     */
    private int cashReserveId;
    /**
     * Null until set; toString prints it through the status type's own toString.
     */
    private SubscriptionClientApplicationStatus subscriptionClientApplicationStatus;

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

    public BigDecimal getAppliedAmount() {
        return appliedAmount;
    }

    public void setAppliedAmount(BigDecimal appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public int getCashReserveId() {
        return cashReserveId;
    }

    public void setCashReserveId(int cashReserveId) {
        this.cashReserveId = cashReserveId;
    }

    public SubscriptionClientApplicationStatus getSubscriptionClientApplicationStatus() {
        return subscriptionClientApplicationStatus;
    }

    public void setSubscriptionClientApplicationStatus(
            SubscriptionClientApplicationStatus subscriptionClientApplicationStatus) {
        this.subscriptionClientApplicationStatus = subscriptionClientApplicationStatus;
    }

    @Override
    public String toString() {
        // Prints the five fields of this class first, then the inherited clientId, sequence,
        // accountId, session and language.
        return "UpdateSubscriptionClientApplicationRequest [subscriptionId=" + subscriptionId
                + ", subscriptionClientApplicationId=" + subscriptionClientApplicationId + ", appliedAmount="
                + appliedAmount + ", cashReserveId=" + cashReserveId + ", subscriptionClientApplicationStatus="
                + subscriptionClientApplicationStatus + ", clientId=" + clientId + ", sequence=" + sequence
                + ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
    }

}
