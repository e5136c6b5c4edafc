package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.CallType;

import java.math.BigDecimal;

/**
 * Snapshot of one margin account: the three ratio thresholds, the loan and marginable values, the
 * margin call and force sell amounts, and the resulting status. Nothing here computes or
 * cross-checks these values, so whatever builds the object must keep them consistent.
 */
public class MarginAccountStatus {
    private String accountId;
    /**
     * Whole percentages stored as int, so 150 stands for 150%. A fractional threshold such as
     * 150.5 cannot be held. Unset ratios read as 0.
     */
    private int withdrawableRatioPercentage;
    private int marginCallRatioPercentage;
    private int forceSellRatioPercentage;
    /**
     * The BigDecimal amounts stay null until set, so arithmetic on them must allow for null.
     */
    private BigDecimal totalLoanAmount;
    private BigDecimal marginableValue;
    private BigDecimal marginCallAmount;
    private BigDecimal forceSellAmount;
    /**
     * Null until set, because no default status is assigned.
     */
    private CallType marginStatus;
    
    
    
    
    /**
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }
    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    /**
     * @return the withdrawableRatioPercentage
     */
    public int getWithdrawableRatioPercentage() {
        return withdrawableRatioPercentage;
    }
    /**
     * @param withdrawableRatioPercentage the withdrawableRatioPercentage to set
     */
    public void setWithdrawableRatioPercentage(int withdrawableRatioPercentage) {
        this.withdrawableRatioPercentage = withdrawableRatioPercentage;
    }
    /**
     * @return the marginCallRatioPercentage
     */
    public int getMarginCallRatioPercentage() {
        return marginCallRatioPercentage;
    }
    /**
     * @param marginCallRatioPercentage the marginCallRatioPercentage to set
     */
    public void setMarginCallRatioPercentage(int marginCallRatioPercentage) {
        this.marginCallRatioPercentage = marginCallRatioPercentage;
    }
    /**
     * @return the forceSellRatioPercentage
     */
    public int getForceSellRatioPercentage() {
        return forceSellRatioPercentage;
    }
    /**
     * @param forceSellRatioPercentage the forceSellRatioPercentage to set
     */
    public void setForceSellRatioPercentage(int forceSellRatioPercentage) {
        this.forceSellRatioPercentage = forceSellRatioPercentage;
    }
    /**
     * @return the totalLoanAmount
     */
    public BigDecimal getTotalLoanAmount() {
        return totalLoanAmount;
    }
    /**
     * @param totalLoanAmount the totalLoanAmount to set
     */
    public void setTotalLoanAmount(BigDecimal totalLoanAmount) {
        this.totalLoanAmount = totalLoanAmount;
    }
    /**
     * @return the marginableValue
     */
    public BigDecimal getMarginableValue() {
        return marginableValue;
    }
    /**
     * @param marginableValue the marginableValue to set
     */
    public void setMarginableValue(BigDecimal marginableValue) {
        this.marginableValue = marginableValue;
    }
    /**
     * @return the marginCallAmount
     */
    public BigDecimal getMarginCallAmount() {
        return marginCallAmount;
    }
    /**
     * @param marginCallAmount the marginCallAmount to set
     */
    public void setMarginCallAmount(BigDecimal marginCallAmount) {
        this.marginCallAmount = marginCallAmount;
    }
    /**
     * @return the forceSellAmount
     */
    public BigDecimal getForceSellAmount() {
        return forceSellAmount;
    }
    /**
     * @param forceSellAmount the forceSellAmount to set
     */
    public void setForceSellAmount(BigDecimal forceSellAmount) {
        this.forceSellAmount = forceSellAmount;
    }
    /**
     * @return the marginStatus
     */
    public CallType getMarginStatus() {
        return marginStatus;
    }
    /**
     * @param marginStatus the marginStatus to set
     */
    public void setMarginStatus(CallType marginStatus) {
        this.marginStatus = marginStatus;
    }
    
    @Override
    public String toString() {
        return "MarginAccountStatus [accountId=" + accountId + ", withdrawableRatioPercentage="
                + withdrawableRatioPercentage + ", marginCallRatioPercentage=" + marginCallRatioPercentage
                + ", forceSellRatioPercentage=" + forceSellRatioPercentage + ", totalLoanAmount=" + totalLoanAmount
                + ", marginableValue=" + marginableValue + ", marginCallAmount=" + marginCallAmount
                + ", forceSellAmount=" + forceSellAmount + ", marginStatus=" + marginStatus + "]";
    }
    


}
