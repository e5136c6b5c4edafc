/*
 * Holds one account's figures as a plain mutable bean: a String id, a String currency, an int type
 * and thirty-one BigDecimal amounts, each with its own getter and setter. No method computes,
 * derives or checks anything, so totals, balances and ratios are stored exactly as they were given
 * and may disagree with one another. toString prints every field by name, in the order the fields
 * are declared.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class Account {

    /**
     * equals and hashCode are not overridden, so two Account objects with the same accountId count
     * as different keys in a HashMap or HashSet.
     */
    private String accountId;
    private String currency;
    /**
     * A primitive int, so an account whose type was never set reads as 0 rather than null; this
     * class gives no meaning to particular values.
     */
    private int accountType;
    /**
     * Every BigDecimal field starts as null, not zero, until its setter is called, so arithmetic
     * such as getCashValue().add(x) throws a NullPointerException on an unset field.
     */
    private BigDecimal cashValue;
    private BigDecimal shareValue;
    /**
     * The order amounts are stored independently; setting buyOrder does not change cashValue or
     * purchasingPower.
     */
    private BigDecimal buyOrder;
    private BigDecimal sellOrder;
    private BigDecimal onHold;
    private BigDecimal ipoCollected;
    /**
     * Not derived from the other amounts: setting cashValue to 100 and shareValue to 50 leaves
     * totalValue as it was, null or otherwise.
     */
    private BigDecimal totalValue;
    /**
     * withdrawable, tradingLimit and purchasingPower are each set on their own, and no ordering
     * between them is enforced here.
     */
    private BigDecimal withdrawable;
    private BigDecimal tradingLimit;
    private BigDecimal purchasingPower;
    private BigDecimal accruedInterest;
    /**
     * The five share amounts are not summed into shareValue, and shareValue is not split among
     * them.
     */
    private BigDecimal shareShares;
    private BigDecimal shareWarrants;
    private BigDecimal shareFunds;
    private BigDecimal shareBonds;
    private BigDecimal shareOthers;
    /**
     * currentBalance and availableBalance are separate inputs; neither one is computed from the
     * payable, receivable or pending amounts.
     */
    private BigDecimal currentBalance;
    /**
     * The payable amounts and, below, the receivable amounts each come as an unsettled field plus
     * plusOne, plusTwo and plusN fields, with no check that the parts add up to anything.
     */
    private BigDecimal unsettledPayableAmount;
    private BigDecimal plusOnePayableAmount;
    private BigDecimal plusTwoPayableAmount;
    private BigDecimal plusNPayableAmount;
    private BigDecimal unsettledReceivableAmount;
    private BigDecimal plusOneReceivableAmount;
    private BigDecimal plusTwoReceivableAmount;
    private BigDecimal plusNReceivableAmount;
    /**
     * Stored as given, like the balances around it.
     */
    private BigDecimal pendingToDealAmount;
    private BigDecimal availableBalance;
    /**
     * Named as it stands; the class attaches no rule to its value.
     */
    private BigDecimal ciaUsedAmount;
    private BigDecimal intradayBuy;
    /**
     * Held as a plain number; no conversion between currencies is done anywhere in this class.
     */
    private BigDecimal exchangeRate;
    /**
     * BigDecimal keeps the scale it was given, so 2.0 and 2.00 are not equal under equals, though
     * compareTo returns 0 for them.
     */
    private BigDecimal debtRatioPercentage;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * Returns the stored reference itself; since BigDecimal is immutable, a caller cannot change
     * the account through it.
     */
    public BigDecimal getCashValue() {
        return cashValue;
    }

    /**
     * Accepts null, a negative value or any scale; nothing is validated, and the reference is
     * stored without a copy.
     */
    public void setCashValue(BigDecimal cashValue) {
        this.cashValue = cashValue;
    }

    public BigDecimal getShareValue() {
        return shareValue;
    }

    public void setShareValue(BigDecimal shareValue) {
        this.shareValue = shareValue;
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

    public BigDecimal getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(BigDecimal totalValue) {
        this.totalValue = totalValue;
    }

    public BigDecimal getWithdrawable() {
        return withdrawable;
    }

    public void setWithdrawable(BigDecimal withdrawable) {
        this.withdrawable = withdrawable;
    }

    public BigDecimal getTradingLimit() {
        return tradingLimit;
    }

    public void setTradingLimit(BigDecimal tradingLimit) {
        this.tradingLimit = tradingLimit;
    }

    public BigDecimal getPurchasingPower() {
        return purchasingPower;
    }

    public void setPurchasingPower(BigDecimal purchasingPower) {
        this.purchasingPower = purchasingPower;
    }

    public BigDecimal getAccruedInterest() {
        return accruedInterest;
    }

    public void setAccruedInterest(BigDecimal accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public BigDecimal getUnsettledPayableAmount() {
        return unsettledPayableAmount;
    }

    public void setUnsettledPayableAmount(BigDecimal unsettledPayableAmount) {
        this.unsettledPayableAmount = unsettledPayableAmount;
    }

    public BigDecimal getPlusOnePayableAmount() {
        return plusOnePayableAmount;
    }

    public void setPlusOnePayableAmount(BigDecimal plusOnePayableAmount) {
        this.plusOnePayableAmount = plusOnePayableAmount;
    }

    public BigDecimal getPlusTwoPayableAmount() {
        return plusTwoPayableAmount;
    }

    public void setPlusTwoPayableAmount(BigDecimal plusTwoPayableAmount) {
        this.plusTwoPayableAmount = plusTwoPayableAmount;
    }

    public BigDecimal getPlusNPayableAmount() {
        return plusNPayableAmount;
    }

    public void setPlusNPayableAmount(BigDecimal plusNPayableAmount) {
        this.plusNPayableAmount = plusNPayableAmount;
    }

    public BigDecimal getUnsettledReceivableAmount() {
        return unsettledReceivableAmount;
    }

    public void setUnsettledReceivableAmount(BigDecimal unsettledReceivableAmount) {
        this.unsettledReceivableAmount = unsettledReceivableAmount;
    }

    public BigDecimal getPlusOneReceivableAmount() {
        return plusOneReceivableAmount;
    }

    public void setPlusOneReceivableAmount(BigDecimal plusOneReceivableAmount) {
        this.plusOneReceivableAmount = plusOneReceivableAmount;
    }

    public BigDecimal getPlusTwoReceivableAmount() {
        return plusTwoReceivableAmount;
    }

    public void setPlusTwoReceivableAmount(BigDecimal plusTwoReceivableAmount) {
        this.plusTwoReceivableAmount = plusTwoReceivableAmount;
    }

    public BigDecimal getPlusNReceivableAmount() {
        return plusNReceivableAmount;
    }

    public void setPlusNReceivableAmount(BigDecimal plusNReceivableAmount) {
        this.plusNReceivableAmount = plusNReceivableAmount;
    }

    public BigDecimal getPendingToDealAmount() {
        return pendingToDealAmount;
    }

    public void setPendingToDealAmount(BigDecimal pendingToDealAmount) {
        this.pendingToDealAmount = pendingToDealAmount;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public BigDecimal getCiaUsedAmount() {
        return ciaUsedAmount;
    }

    public void setCiaUsedAmount(BigDecimal ciaUsedAmount) {
        this.ciaUsedAmount = ciaUsedAmount;
    }

    public BigDecimal getIntradayBuy() {
        return intradayBuy;
    }

    public void setIntradayBuy(BigDecimal intradayBuy) {
        this.intradayBuy = intradayBuy;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getDebtRatioPercentage() {
        return debtRatioPercentage;
    }

    public void setDebtRatioPercentage(BigDecimal debtRatioPercentage) {
        this.debtRatioPercentage = debtRatioPercentage;
    }

    /**
     * The share getters and setters sit after the others, although their fields are declared
     * earlier; toString follows the field order.
     */
    public BigDecimal getShareShares() {
        return shareShares;
    }

    public void setShareShares(BigDecimal shareShares) {
        this.shareShares = shareShares;
    }

    public BigDecimal getShareWarrants() {
        return shareWarrants;
    }

    public void setShareWarrants(BigDecimal shareWarrants) {
        this.shareWarrants = shareWarrants;
    }

    public BigDecimal getShareFunds() {
        return shareFunds;
    }

    public void setShareFunds(BigDecimal shareFunds) {
        this.shareFunds = shareFunds;
    }

    public BigDecimal getShareBonds() {
        return shareBonds;
    }

    public void setShareBonds(BigDecimal shareBonds) {
        this.shareBonds = shareBonds;
    }

    public BigDecimal getShareOthers() {
        return shareOthers;
    }

    public void setShareOthers(BigDecimal shareOthers) {
        this.shareOthers = shareOthers;
    }

    @Override
    public String toString() {
        // A null field prints as "null", and amounts use BigDecimal.toString, so new
        // BigDecimal("1E+3") prints as 1E+3 rather than 1000.
        return "Account [accountId=" + accountId
                + ", currency=" + currency
                + ", accountType=" + accountType
                + ", cashValue=" + cashValue
                + ", shareValue=" + shareValue
                + ", buyOrder=" + buyOrder
                + ", sellOrder=" + sellOrder
                + ", onHold=" + onHold
                + ", ipoCollected=" + ipoCollected
                + ", totalValue=" + totalValue
                + ", withdrawable=" + withdrawable
                + ", tradingLimit=" + tradingLimit
                + ", purchasingPower=" + purchasingPower
                + ", accruedInterest=" + accruedInterest
                + ", shareShares=" + shareShares
                + ", shareWarrants=" + shareWarrants
                + ", shareFunds=" + shareFunds
                + ", shareBonds=" + shareBonds
                + ", shareOthers=" + shareOthers
                + ", currentBalance=" + currentBalance
                + ", unsettledPayableAmount=" + unsettledPayableAmount
                + ", plusOnePayableAmount=" + plusOnePayableAmount
                + ", plusTwoPayableAmount=" + plusTwoPayableAmount
                + ", plusNPayableAmount=" + plusNPayableAmount
                + ", unsettledReceivableAmount=" + unsettledReceivableAmount
                + ", plusOneReceivableAmount=" + plusOneReceivableAmount
                + ", plusTwoReceivableAmount=" + plusTwoReceivableAmount
                + ", plusNReceivableAmount=" + plusNReceivableAmount
                + ", pendingToDealAmount=" + pendingToDealAmount
                + ", availableBalance=" + availableBalance
                + ", ciaUsedAmount=" + ciaUsedAmount
                + ", intradayBuy=" + intradayBuy
                + ", exchangeRate=" + exchangeRate
                + ", debtRatioPercentage=" + debtRatioPercentage
                + "]";
    }

}
