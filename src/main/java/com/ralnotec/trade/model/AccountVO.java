/*
 * Holds one account's balance figures and deposit options as a mutable bean: a ccy and type
 * string, a set of BigDecimal amounts, and a list of DepositWithdrawType values. Callers fill it
 * through setters and read it back through getters. Nothing in the class computes, checks or
 * relates one amount to another. The deposit type list is the only field given a starting value,
 * so it is never null, while every other field stays null until its setter runs.
 */
package com.ralnotec.trade.model;

import com.google.common.collect.Lists;
import com.talsavan.common.constant.DepositWithdrawType;

import java.math.BigDecimal;
import java.util.List;

public class AccountVO {

    private String ccy;

    private String type;

    /**
     * Each BigDecimal field from here on is stored exactly as passed, with no rounding, scale
     * change or null check. So total, purchasingPower and withdrawable agree with cash, share and
     * the order amounts only if the caller sets them to agree.
     */
    private BigDecimal cash;

    private BigDecimal share;

    private BigDecimal buyOrder;

    private BigDecimal sellOrder;

    private BigDecimal onHold;

    private BigDecimal ipoCollected;

    private BigDecimal interest;

    private BigDecimal total;

    private BigDecimal purchasingPower;

    private BigDecimal withdrawable;

    private BigDecimal exchangeRate;

    private BigDecimal tradingLimit;
    
    /**
     * Has no setter: callers add entries through getDepositTypes, which hands out this same list,
     * so what they add there is what toString and later readers see.
     */
    private List<DepositWithdrawType> depositTypes = Lists.newArrayList();
    
    /**
     * Leaves every amount null and the deposit type list empty.
     */
    public AccountVO() {
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getCash() {
        return cash;
    }

    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }

    public BigDecimal getShare() {
        return share;
    }

    public void setShare(BigDecimal share) {
        this.share = share;
    }

    public BigDecimal getBuyOrder() {
        return buyOrder;
    }

    public void setBuyOrder(BigDecimal buyOrder) {
        this.buyOrder = buyOrder;
    }

    public BigDecimal getSellOrder() {
        return sellOrder;
    }

    public void setSellOrder(BigDecimal sellOrder) {
        this.sellOrder = sellOrder;
    }

    public BigDecimal getOnHold() {
        return onHold;
    }

    public void setOnHold(BigDecimal onHold) {
        this.onHold = onHold;
    }

    public BigDecimal getIpoCollected() {
        return ipoCollected;
    }

    public void setIpoCollected(BigDecimal ipoCollected) {
        this.ipoCollected = ipoCollected;
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getPurchasingPower() {
        return purchasingPower;
    }

    public void setPurchasingPower(BigDecimal purchasingPower) {
        this.purchasingPower = purchasingPower;
    }

    public BigDecimal getWithdrawable() {
        return withdrawable;
    }

    public void setWithdrawable(BigDecimal withdrawable) {
        this.withdrawable = withdrawable;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getTradingLimit() {
        return tradingLimit;
    }

    public void setTradingLimit(BigDecimal tradingLimit) {
        this.tradingLimit = tradingLimit;
    }

    /**
     * Returns the live list rather than a copy, so the caller both reads and fills it here.
     */
    public List<DepositWithdrawType> getDepositTypes() {
		return depositTypes;
	}

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and amounts are not, so an unset ccy prints as
        // ccy='null', which looks the same as the text null. tradingLimit is written before
        // exchangeRate, the reverse of their field order.
        final StringBuffer sb = new StringBuffer("AccountVO{");
        sb.append("ccy='").append(ccy).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append(", cash=").append(cash);
        sb.append(", share=").append(share);
        sb.append(", buyOrder=").append(buyOrder);
        sb.append(", sellOrder=").append(sellOrder);
        sb.append(", onHold=").append(onHold);
        sb.append(", ipoCollected=").append(ipoCollected);
        sb.append(", interest=").append(interest);
        sb.append(", total=").append(total);
        sb.append(", purchasingPower=").append(purchasingPower);
        sb.append(", withdrawable=").append(withdrawable);
        sb.append(", tradingLimit=").append(tradingLimit);
        sb.append(", exchangeRate=").append(exchangeRate);
        sb.append(", depositTypes=").append(depositTypes);
        sb.append('}');
        return sb.toString();
    }

}
