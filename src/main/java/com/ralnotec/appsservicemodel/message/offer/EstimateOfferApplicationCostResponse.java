package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.math.BigDecimal;

/**
 * Cost breakdown for an offer application. Every BigDecimal stays null until set, so a consumer
 * must not assume each fee is present; maxShares reads 0 when unset.
 */
public class EstimateOfferApplicationCostResponse extends AbstractResponse {

    private BigDecimal totalConsideration;
    private BigDecimal brokerage;
    private BigDecimal levy;
    private BigDecimal frcLevy;
    private BigDecimal tradingFee;
    private BigDecimal handlingFee;
    /**
     * interestAmount and interestRate are separate fields; neither is computed from the other
     * here.
     */
    private BigDecimal interestAmount;
    /**
     * totalAmount is stored as given. This class neither adds up the consideration, fees and
     * interest nor checks the sum.
     */
    private BigDecimal totalAmount;
    /**
     * borrowedAmount and depositAmount are likewise independent, with no enforced relation to
     * totalAmount.
     */
    private BigDecimal borrowedAmount;
    private BigDecimal depositAmount;
    private BigDecimal interestRate;
    /**
     * This is a primitive long, so it reports 0 both when no shares fit and when it was never set.
     */
    private long maxShares;

    /**
     * @return the totalConsideration
     */
    public BigDecimal getTotalConsideration() {
        return totalConsideration;
    }

    /**
     * @param totalConsideration
     *            the totalConsideration to set
     */
    public void setTotalConsideration(BigDecimal totalConsideration) {
        this.totalConsideration = totalConsideration;
    }

    /**
     * @return the brokerage
     */
    public BigDecimal getBrokerage() {
        return brokerage;
    }

    /**
     * @param brokerage
     *            the brokerage to set
     */
    public void setBrokerage(BigDecimal brokerage) {
        this.brokerage = brokerage;
    }

    /**
     * @return the levy
     */
    public BigDecimal getLevy() {
        return levy;
    }

    /**
     * @param levy
     *            the levy to set
     */
    public void setLevy(BigDecimal levy) {
        this.levy = levy;
    }

    /**
     * @return the frcLevy
     */
    public BigDecimal getFrcLevy() {
        return frcLevy;
    }

    /**
     * @param frcLevy
     *            the frcLevy to set
     */
    public void setFrcLevy(BigDecimal frcLevy) {
        this.frcLevy = frcLevy;
    }

    /**
     * @return the tradingFee
     */
    public BigDecimal getTradingFee() {
        return tradingFee;
    }

    /**
     * @param tradingFee
     *            the tradingFee to set
     */
    public void setTradingFee(BigDecimal tradingFee) {
        this.tradingFee = tradingFee;
    }

    /**
     * @return the handlingFee
     */
    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    /**
     * @param handlingFee
     *            the handlingFee to set
     */
    public void setHandlingFee(BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    /**
     * @return the interestAmount
     */
    public BigDecimal getInterestAmount() {
        return interestAmount;
    }

    /**
     * @param interestAmount
     *            the interestAmount to set
     */
    public void setInterestAmount(BigDecimal interestAmount) {
        this.interestAmount = interestAmount;
    }

    /**
     * @return the totalAmount
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * @param totalAmount
     *            the totalAmount to set
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return the borrowedAmount
     */
    public BigDecimal getBorrowedAmount() {
        return borrowedAmount;
    }

    /**
     * @param borrowedAmount
     *            the borrowedAmount to set
     */
    public void setBorrowedAmount(BigDecimal borrowedAmount) {
        this.borrowedAmount = borrowedAmount;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
    }

    /**
     * @return the maxShares
     */
    public long getMaxShares() {
        return maxShares;
    }

    /**
     * @param maxShares
     *            the maxShares to set
     */
    public void setMaxShares(long maxShares) {
        this.maxShares = maxShares;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Includes the inherited clientId, sequence, result, tradeDate, reason and session, so
        // every figure above appears wherever this is logged.
        return "EstimateOfferApplicationCostResponse [totalConsideration=" + totalConsideration + ", brokerage=" + brokerage + ", levy=" + levy + ", frcLevy=" + frcLevy + ", tradingFee=" + tradingFee + ", handlingFee=" + handlingFee + ", interestAmount=" + interestAmount + ", totalAmount=" + totalAmount + ", borrowedAmount=" + borrowedAmount + ", depositAmount=" + depositAmount + ", interestRate="
                + interestRate + ", maxShares=" + maxShares + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }
}
