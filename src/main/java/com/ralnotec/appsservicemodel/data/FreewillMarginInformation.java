/*
 * Carries a flat snapshot of margin-account figures as thirty BigDecimal fields, each with a plain
 * getter and setter. No method computes anything or links one figure to another. Whatever fills
 * the object sets each value on its own, so the class enforces no relation such as equity against
 * debt or collateral. Fields that are never set stay null, and toString prints them as the text
 * null, so a partly filled object can still be logged.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A new instance therefore
 * starts with every figure null and can only be filled through the setters.
 */
public class FreewillMarginInformation {

    /**
     * Being BigDecimal rather than double, each figure keeps exact decimal digits and its own
     * scale. BigDecimal.equals treats 1.0 and 1.00 as different values, so numeric comparisons of
     * these fields should use compareTo.
     */
    private BigDecimal assets;
    /**
     * Kept apart from assets, and nothing here derives one from the other, so the two can disagree
     * if a producer sets only one.
     */
    private BigDecimal totalAssets;
    private BigDecimal equity;
    private BigDecimal cashBalance;
    private BigDecimal longMarketValue;
    private BigDecimal collateral;
    private BigDecimal debt;
    private BigDecimal marginRequirement;
    private BigDecimal buyMarginRequirement;
    private BigDecimal callMargin;
    private BigDecimal shortageCall;
    private BigDecimal excessEquity;
    private BigDecimal purchasingPower;
    /**
     * Interest, payable and receivable amounts below are plain stored values with no sign rule
     * applied, so negative amounts are kept exactly as given.
     */
    private BigDecimal accruedInterest;
    private BigDecimal accountPayable;
    private BigDecimal buyUnmatch;
    private BigDecimal callForceSell;
    private BigDecimal shortageForce;
    private BigDecimal callLongMarketValue;
    private BigDecimal forceLongMarketValue;
    /**
     * No scaling is applied on the way in or out, so the stored number keeps whatever unit the
     * producer chose.
     */
    private BigDecimal marginRatioPercentage;
    /**
     * The T1 variants sit beside their plain counterparts as separate fields, and neither is
     * filled from the other.
     */
    private BigDecimal accountPayableT1;
    private BigDecimal accountReceivable;
    private BigDecimal accountReceivableT1;
    private BigDecimal advWithdrawAccountReceivable;
    private BigDecimal withdrawal;
    private BigDecimal action;
    /**
     * The three buyCR fields are set independently. Nothing here requires them to be ordered or
     * related to buyMarginRequirement.
     */
    private BigDecimal buyCR30;
    private BigDecimal buyCR40;
    private BigDecimal buyCR50;


    public BigDecimal getAssets() {
        return assets;
    }
    /**
     * Setters store the given reference with no checks, so null, zero and negative values are all
     * accepted. Because BigDecimal is immutable, a stored figure can change only through another
     * setter call.
     */
    public void setAssets(BigDecimal assets) {
        this.assets = assets;
    }
    public BigDecimal getTotalAssets() {
        return totalAssets;
    }
    public void setTotalAssets(BigDecimal totalAssets) {
        this.totalAssets = totalAssets;
    }
    public BigDecimal getEquity() {
        return equity;
    }
    public void setEquity(BigDecimal equity) {
        this.equity = equity;
    }
    public BigDecimal getCashBalance() {
        return cashBalance;
    }
    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }
    public BigDecimal getLongMarketValue() {
        return longMarketValue;
    }
    public void setLongMarketValue(BigDecimal longMarketValue) {
        this.longMarketValue = longMarketValue;
    }
    public BigDecimal getCollateral() {
        return collateral;
    }
    public void setCollateral(BigDecimal collateral) {
        this.collateral = collateral;
    }
    public BigDecimal getDebt() {
        return debt;
    }
    public void setDebt(BigDecimal debt) {
        this.debt = debt;
    }
    public BigDecimal getMarginRequirement() {
        return marginRequirement;
    }
    public void setMarginRequirement(BigDecimal marginRequirement) {
        this.marginRequirement = marginRequirement;
    }
    public BigDecimal getBuyMarginRequirement() {
        return buyMarginRequirement;
    }
    public void setBuyMarginRequirement(BigDecimal buyMarginRequirement) {
        this.buyMarginRequirement = buyMarginRequirement;
    }
    public BigDecimal getCallMargin() {
        return callMargin;
    }
    public void setCallMargin(BigDecimal callMargin) {
        this.callMargin = callMargin;
    }
    public BigDecimal getShortageCall() {
        return shortageCall;
    }
    public void setShortageCall(BigDecimal shortageCall) {
        this.shortageCall = shortageCall;
    }
    public BigDecimal getExcessEquity() {
        return excessEquity;
    }
    public void setExcessEquity(BigDecimal excessEquity) {
        this.excessEquity = excessEquity;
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
    public BigDecimal getAccountPayable() {
        return accountPayable;
    }
    public void setAccountPayable(BigDecimal accountPayable) {
        this.accountPayable = accountPayable;
    }
    public BigDecimal getBuyUnmatch() {
        return buyUnmatch;
    }
    public void setBuyUnmatch(BigDecimal buyUnmatch) {
        this.buyUnmatch = buyUnmatch;
    }
    public BigDecimal getCallForceSell() {
        return callForceSell;
    }
    public void setCallForceSell(BigDecimal callForceSell) {
        this.callForceSell = callForceSell;
    }
    public BigDecimal getShortageForce() {
        return shortageForce;
    }
    public void setShortageForce(BigDecimal shortageForce) {
        this.shortageForce = shortageForce;
    }
    public BigDecimal getCallLongMarketValue() {
        return callLongMarketValue;
    }
    public void setCallLongMarketValue(BigDecimal callLongMarketValue) {
        this.callLongMarketValue = callLongMarketValue;
    }
    public BigDecimal getForceLongMarketValue() {
        return forceLongMarketValue;
    }
    public void setForceLongMarketValue(BigDecimal forceLongMarketValue) {
        this.forceLongMarketValue = forceLongMarketValue;
    }
    public BigDecimal getMarginRatioPercentage() {
        return marginRatioPercentage;
    }
    public void setMarginRatioPercentage(BigDecimal marginRatioPercentage) {
        this.marginRatioPercentage = marginRatioPercentage;
    }
    public BigDecimal getAccountPayableT1() {
        return accountPayableT1;
    }
    public void setAccountPayableT1(BigDecimal accountPayableT1) {
        this.accountPayableT1 = accountPayableT1;
    }
    public BigDecimal getAccountReceivable() {
        return accountReceivable;
    }
    public void setAccountReceivable(BigDecimal accountReceivable) {
        this.accountReceivable = accountReceivable;
    }
    public BigDecimal getAccountReceivableT1() {
        return accountReceivableT1;
    }
    public void setAccountReceivableT1(BigDecimal accountReceivableT1) {
        this.accountReceivableT1 = accountReceivableT1;
    }
    public BigDecimal getAdvWithdrawAccountReceivable() {
        return advWithdrawAccountReceivable;
    }
    public void setAdvWithdrawAccountReceivable(BigDecimal advWithdrawAccountReceivable) {
        this.advWithdrawAccountReceivable = advWithdrawAccountReceivable;
    }
    public BigDecimal getWithdrawal() {
        return withdrawal;
    }
    public void setWithdrawal(BigDecimal withdrawal) {
        this.withdrawal = withdrawal;
    }
    public BigDecimal getAction() {
        return action;
    }
    public void setAction(BigDecimal action) {
        this.action = action;
    }
    public BigDecimal getBuyCR30() {
        return buyCR30;
    }
    public void setBuyCR30(BigDecimal buyCR30) {
        this.buyCR30 = buyCR30;
    }
    public BigDecimal getBuyCR40() {
        return buyCR40;
    }
    public void setBuyCR40(BigDecimal buyCR40) {
        this.buyCR40 = buyCR40;
    }
    public BigDecimal getBuyCR50() {
        return buyCR50;
    }
    public void setBuyCR50(BigDecimal buyCR50) {
        this.buyCR50 = buyCR50;
    }
    /**
     * Concatenation passes each field through String.valueOf, so null figures appear as null
     * instead of throwing. BigDecimal.toString may use exponent form, for example new
     * BigDecimal("1E+3") prints 1E+3 rather than 1000. The field order matches the declarations,
     * and a new field appears here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "FreewillMarginInformation [assets=" + assets + ", totalAssets=" + totalAssets + ", equity=" + equity
                + ", cashBalance=" + cashBalance + ", longMarketValue=" + longMarketValue + ", collateral=" + collateral
                + ", debt=" + debt + ", marginRequirement=" + marginRequirement + ", buyMarginRequirement="
                + buyMarginRequirement + ", callMargin=" + callMargin + ", shortageCall=" + shortageCall
                + ", excessEquity=" + excessEquity + ", purchasingPower=" + purchasingPower + ", accruedInterest="
                + accruedInterest + ", accountPayable=" + accountPayable + ", buyUnmatch=" + buyUnmatch
                + ", callForceSell=" + callForceSell + ", shortageForce=" + shortageForce + ", callLongMarketValue="
                + callLongMarketValue + ", forceLongMarketValue=" + forceLongMarketValue + ", marginRatioPercentage="
                + marginRatioPercentage + ", accountPayableT1=" + accountPayableT1 + ", accountReceivable="
                + accountReceivable + ", accountReceivableT1=" + accountReceivableT1 + ", advWithdrawAccountReceivable="
                + advWithdrawAccountReceivable + ", withdrawal=" + withdrawal + ", action=" + action + ", buyCR30="
                + buyCR30 + ", buyCR40=" + buyCR40 + ", buyCR50=" + buyCR50 + "]";
    }

}
