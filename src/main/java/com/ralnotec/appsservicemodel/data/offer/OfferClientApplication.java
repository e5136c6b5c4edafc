/*
 * Holds one account's application to an offer as a mutable bean: identifiers, what was applied for
 * and allocated, margin financing figures, fee amounts, a status and three enable flags. Nothing
 * is computed or checked here. Each value is put in through its setter and read back unchanged
 * through its getter, so any relation between fields, such as totals against item amounts or flags
 * against status, must be kept by the code that fills the object. Reference fields start null and
 * primitive fields start at 0 or false until set.
 */
package com.ralnotec.appsservicemodel.data.offer;

import com.talsavan.common.constant.OfferClientApplicationStatus;
import com.talsavan.common.constant.OfferMarginType;

import java.math.BigDecimal;

public class OfferClientApplication {

	/**
	 * accountId is a String, while offerId and cashReserveId are ints. An unset int reads as 0, so
	 * a 0 cannot be told apart from a value that was never set.
	 */
	private String accountId;
	private int offerId;
	private int cashReserveId;
	/**
	 * appliedAmount and appliedShares are set independently. Nothing ties one to the other or to
	 * priceLimit, so a caller that changes one must update the others itself.
	 */
	private BigDecimal appliedAmount;
	private long appliedShares;
	private BigDecimal priceLimit;
	/**
	 * allocatedShares is 0 until set and is not compared with appliedShares.
	 */
	private long allocatedShares;
	private boolean declareHolding;
	/**
	 * holdingQuantity is stored whatever declareHolding holds, because the flag neither clears nor
	 * gates it.
	 */
	private long holdingQuantity;
	/**
	 * margin, offerMarginType and marginValue are separate fields, and no setter enforces a
	 * combination. offerMarginType and marginValue can therefore be null even when margin is true.
	 */
	private boolean margin;
	private OfferMarginType offerMarginType;
	private BigDecimal marginValue;
	/**
	 * The totals and the amounts below are plain stored values, not sums. Changing brokerage or
	 * any fee does not update totalAppliedAmount or totalAllocatedAmount.
	 */
	private BigDecimal totalAppliedAmount;
	private BigDecimal totalAllocatedAmount;
	private BigDecimal borrowedAmount;
	private BigDecimal paidAmount;
	private BigDecimal maxBorrowedAmount;
	private BigDecimal interestAmount;
	private BigDecimal allocatedAmount;
	private BigDecimal brokerage;
	private BigDecimal stampDuty;
	private BigDecimal levy;
	private BigDecimal frcLevy;
	private BigDecimal ccass;
	private BigDecimal tradingFee;
	private BigDecimal  handlingFee;
	
	/**
	 * The status and the three enable flags are independent fields. Setting the status does not
	 * change any flag, and the flags are not derived from it.
	 */
	private OfferClientApplicationStatus offerClientApplicationStatus;
	/**
	 * lastUpdatedTime is a raw long with no unit fixed by this class. It reads 0 until assigned.
	 */
	private long lastUpdatedTime;
	private boolean enableUpdate;
	private boolean enableReactivate;
	private boolean enableCancel;
	
	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public int getOfferId() {
		return offerId;
	}

	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}

	public int getCashReserveId() {
		return cashReserveId;
	}

	public void setCashReserveId(int cashReserveId) {
		this.cashReserveId = cashReserveId;
	}

	/**
	 * Each BigDecimal getter returns the stored reference. BigDecimal is immutable, so a caller
	 * cannot change this object's amount through the returned value and must call the setter
	 * instead.
	 */
	public BigDecimal getAppliedAmount() {
		return appliedAmount;
	}

	public void setAppliedAmount(BigDecimal appliedAmount) {
		this.appliedAmount = appliedAmount;
	}

	public long getAppliedShares() {
		return appliedShares;
	}

	public void setAppliedShares(long appliedShares) {
		this.appliedShares = appliedShares;
	}

	public BigDecimal getPriceLimit() {
		return priceLimit;
	}

	public void setPriceLimit(BigDecimal priceLimit) {
		this.priceLimit = priceLimit;
	}

	public long getAllocatedShares() {
		return allocatedShares;
	}

	public void setAllocatedShares(long allocatedShares) {
		this.allocatedShares = allocatedShares;
	}

	public boolean isDeclareHolding() {
		return declareHolding;
	}

	public void setDeclareHolding(boolean declareHolding) {
		this.declareHolding = declareHolding;
	}

	public long getHoldingQuantity() {
		return holdingQuantity;
	}

	public void setHoldingQuantity(long holdingQuantity) {
		this.holdingQuantity = holdingQuantity;
	}

	public boolean isMargin() {
		return margin;
	}

	public void setMargin(boolean margin) {
		this.margin = margin;
	}

	public OfferMarginType getOfferMarginType() {
		return offerMarginType;
	}

	public void setOfferMarginType(OfferMarginType offerMarginType) {
		this.offerMarginType = offerMarginType;
	}

	public BigDecimal getMarginValue() {
		return marginValue;
	}

	public void setMarginValue(BigDecimal marginValue) {
		this.marginValue = marginValue;
	}

	public BigDecimal getTotalAppliedAmount() {
		return totalAppliedAmount;
	}

	public void setTotalAppliedAmount(BigDecimal totalAppliedAmount) {
		this.totalAppliedAmount = totalAppliedAmount;
	}

	public BigDecimal getTotalAllocatedAmount() {
		return totalAllocatedAmount;
	}

	public void setTotalAllocatedAmount(BigDecimal totalAllocatedAmount) {
		this.totalAllocatedAmount = totalAllocatedAmount;
	}

	public BigDecimal getBorrowedAmount() {
		return borrowedAmount;
	}

	public void setBorrowedAmount(BigDecimal borrowedAmount) {
		this.borrowedAmount = borrowedAmount;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	public BigDecimal getMaxBorrowedAmount() {
		return maxBorrowedAmount;
	}

	public void setMaxBorrowedAmount(BigDecimal maxBorrowedAmount) {
		this.maxBorrowedAmount = maxBorrowedAmount;
	}

	public BigDecimal getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}

	/**
	 * The returned status is null if setOfferClientApplicationStatus was never called, so callers
	 * that switch on it must handle null first.
	 */
	public OfferClientApplicationStatus getOfferClientApplicationStatus() {
		return offerClientApplicationStatus;
	}

	public void setOfferClientApplicationStatus(OfferClientApplicationStatus offerClientApplicationStatus) {
		this.offerClientApplicationStatus = offerClientApplicationStatus;
	}

	public long getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(long lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public boolean isEnableUpdate() {
		return enableUpdate;
	}

	public void setEnableUpdate(boolean enableUpdate) {
		this.enableUpdate = enableUpdate;
	}

	public boolean isEnableReactivate() {
		return enableReactivate;
	}

	public void setEnableReactivate(boolean enableReactivate) {
		this.enableReactivate = enableReactivate;
	}

	public boolean isEnableCancel() {
		return enableCancel;
	}

	public void setEnableCancel(boolean enableCancel) {
		this.enableCancel = enableCancel;
	}

	public BigDecimal getAllocatedAmount() {
		return allocatedAmount;
	}

	public void setAllocatedAmount(BigDecimal allocatedAmount) {
		this.allocatedAmount = allocatedAmount;
	}

	public BigDecimal getBrokerage() {
		return brokerage;
	}

	public void setBrokerage(BigDecimal brokerage) {
		this.brokerage = brokerage;
	}

	public BigDecimal getStampDuty() {
		return stampDuty;
	}

	public void setStampDuty(BigDecimal stampDuty) {
		this.stampDuty = stampDuty;
	}

	public BigDecimal getLevy() {
		return levy;
	}

	public void setLevy(BigDecimal levy) {
		this.levy = levy;
	}

	public BigDecimal getFrcLevy() {
		return frcLevy;
	}

	public void setFrcLevy(BigDecimal frcLevy) {
		this.frcLevy = frcLevy;
	}

	public BigDecimal getCcass() {
		return ccass;
	}

	public void setCcass(BigDecimal ccass) {
		this.ccass = ccass;
	}

	public BigDecimal getTradingFee() {
		return tradingFee;
	}

	public void setTradingFee(BigDecimal tradingFee) {
		this.tradingFee = tradingFee;
	}

	public BigDecimal getHandlingFee() {
		return handlingFee;
	}

	public void setHandlingFee(BigDecimal handlingFee) {
		this.handlingFee = handlingFee;
	}

	/**
	 * Builds the text by string concatenation, so unset references print as "null" and unset
	 * primitives print as 0 or false. equals and hashCode are not overridden, so two instances
	 * with identical values still compare unequal.
	 */
	@Override
	public String toString() {
		return "OfferClientApplication [accountId=" + accountId + ", offerId=" + offerId + ", cashReserveId=" + cashReserveId + ", appliedAmount="
				+ appliedAmount + ", appliedShares=" + appliedShares + ", priceLimit=" + priceLimit + ", allocatedShares=" + allocatedShares
				+ ", declareHolding=" + declareHolding + ", holdingQuantity=" + holdingQuantity + ", margin=" + margin + ", offerMarginType="
				+ offerMarginType + ", marginValue=" + marginValue + ", totalAppliedAmount=" + totalAppliedAmount + ", totalAllocatedAmount="
				+ totalAllocatedAmount + ", borrowedAmount=" + borrowedAmount + ", paidAmount=" + paidAmount + ", maxBorrowedAmount="
				+ maxBorrowedAmount + ", interestAmount=" + interestAmount + ", allocatedAmount=" + allocatedAmount + ", brokerage=" + brokerage
				+ ", stampDuty=" + stampDuty + ", levy=" + levy + ", frcLevy=" + frcLevy + ", ccass=" + ccass + ", tradingFee=" + tradingFee
				+ ", handlingFee=" + handlingFee + ", offerClientApplicationStatus=" + offerClientApplicationStatus + ", lastUpdatedTime="
				+ lastUpdatedTime + ", enableUpdate=" + enableUpdate + ", enableReactivate=" + enableReactivate + ", enableCancel=" + enableCancel
				+ "]";
	}
}
