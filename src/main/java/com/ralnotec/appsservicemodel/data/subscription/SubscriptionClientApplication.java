/*
 * Holds one client application against a subscription as a mutable bean: identifiers, a status,
 * account and settlement data, money amounts as BigDecimal, settlement and approval flags, and
 * three permission flags. Every field is private, with a plain getter and setter and no
 * validation, derivation or cross-field check, so callers set and read each value on its own. The
 * no-argument constructor assigns nothing, so ints and longs start at zero, booleans at false and
 * object fields at null until a setter runs. toString joins most fields into one bracketed line
 * for logging.
 */
package com.ralnotec.appsservicemodel.data.subscription;

import com.talsavan.common.constant.ApprovalStatus;
import com.talsavan.common.constant.Ccy;
import com.talsavan.common.constant.SubscriptionClientApplicationStatus;

import java.math.BigDecimal;

public class SubscriptionClientApplication {

	private int subscriptionClientApplicationId;

	private int subscriptionId;
	
	private SubscriptionClientApplicationStatus subscriptionClientApplicationStatus;
	
	private String accountId;
	
	/**
	 * The settlement date is stored as an int rather than a date type, so any date layout is up to
	 * the callers, and it reads as zero until set.
	 */
	private int settlementDate;

	private int cashReserveId;
	
	/**
	 * Nothing here stamps this time; it stays zero until setInputTime is called, and its unit is
	 * whatever the caller passes in.
	 */
	private long inputTime;

	private Ccy ccy;
	
	private BigDecimal referenceNAV;

	/**
	 * Each BigDecimal amount is null until its setter runs, so arithmetic on a getter result
	 * without a null check throws NullPointerException.
	 */
	private BigDecimal appliedAmount;

	private BigDecimal collectedAmount;

	private BigDecimal allocatedNAV;

	private BigDecimal allocatedUnit;

	/**
	 * Stored as given: it is not computed here from allocatedUnit and allocatedNAV, and no other
	 * amount is derived from another either.
	 */
	private BigDecimal totalAllocatedAmount;

	private BigDecimal subscriptionFee;

	private BigDecimal handlingFee;

	/**
	 * moneySettled and instrumentSettled are separate flags, and nothing in this class ties one to
	 * the other, so either can be true while the other is false.
	 */
	private boolean moneySettled;

	private boolean instrumentSettled;
	
	/**
	 * lastUpdateTime and lastUpdatedTime are two distinct fields with their own accessors, so
	 * writing one leaves the other unchanged, and only lastUpdatedTime appears in toString.
	 */
	private long lastUpdateTime;
	
	/**
	 * Stored independently of approvalId; an unset approvalId reads as zero and an unset status as
	 * null.
	 */
	private ApprovalStatus approvalStatus;
	
	private int approvalId;
	
	/**
	 * The three enable flags default to false and are never derived from the application status or
	 * the approval status here; callers must set each one explicitly.
	 */
	private boolean enableUpdate;
	
	private boolean enableReactivate;
	
	private boolean enableCancel;

	private long lastUpdatedTime;

	public SubscriptionClientApplication() {
	}

	public int getSubscriptionClientApplicationId() {
		return subscriptionClientApplicationId;
	}

	public void setSubscriptionClientApplicationId(int subscriptionClientApplicationId) {
		this.subscriptionClientApplicationId = subscriptionClientApplicationId;
	}

	public int getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(int subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public SubscriptionClientApplicationStatus getSubscriptionClientApplicationStatus() {
		return subscriptionClientApplicationStatus;
	}

	public void setSubscriptionClientApplicationStatus(SubscriptionClientApplicationStatus subscriptionClientApplicationStatus) {
		this.subscriptionClientApplicationStatus = subscriptionClientApplicationStatus;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public int getSettlementDate() {
		return settlementDate;
	}

	public void setSettlementDate(int settlementDate) {
		this.settlementDate = settlementDate;
	}

	public int getCashReserveId() {
		return cashReserveId;
	}

	public void setCashReserveId(int cashReserveId) {
		this.cashReserveId = cashReserveId;
	}

	public long getInputTime() {
		return inputTime;
	}

	public void setInputTime(long inputTime) {
		this.inputTime = inputTime;
	}

	public Ccy getCcy() {
		return ccy;
	}

	public void setCcy(Ccy ccy) {
		this.ccy = ccy;
	}

	public BigDecimal getReferenceNAV() {
		return referenceNAV;
	}

	public void setReferenceNAV(BigDecimal referenceNAV) {
		this.referenceNAV = referenceNAV;
	}

	public BigDecimal getAppliedAmount() {
		return appliedAmount;
	}

	public void setAppliedAmount(BigDecimal appliedAmount) {
		this.appliedAmount = appliedAmount;
	}

	public BigDecimal getCollectedAmount() {
		return collectedAmount;
	}

	public void setCollectedAmount(BigDecimal collectedAmount) {
		this.collectedAmount = collectedAmount;
	}

	public BigDecimal getAllocatedNAV() {
		return allocatedNAV;
	}

	public void setAllocatedNAV(BigDecimal allocatedNAV) {
		this.allocatedNAV = allocatedNAV;
	}

	public BigDecimal getAllocatedUnit() {
		return allocatedUnit;
	}

	public void setAllocatedUnit(BigDecimal allocatedUnit) {
		this.allocatedUnit = allocatedUnit;
	}

	public BigDecimal getTotalAllocatedAmount() {
		return totalAllocatedAmount;
	}

	public void setTotalAllocatedAmount(BigDecimal totalAllocatedAmount) {
		this.totalAllocatedAmount = totalAllocatedAmount;
	}

	public BigDecimal getSubscriptionFee() {
		return subscriptionFee;
	}

	public void setSubscriptionFee(BigDecimal subscriptionFee) {
		this.subscriptionFee = subscriptionFee;
	}

	public BigDecimal getHandlingFee() {
		return handlingFee;
	}

	public void setHandlingFee(BigDecimal handlingFee) {
		this.handlingFee = handlingFee;
	}

	public boolean isMoneySettled() {
		return moneySettled;
	}

	public void setMoneySettled(boolean moneySettled) {
		this.moneySettled = moneySettled;
	}

	public boolean isInstrumentSettled() {
		return instrumentSettled;
	}

	public void setInstrumentSettled(boolean instrumentSettled) {
		this.instrumentSettled = instrumentSettled;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public ApprovalStatus getApprovalStatus() {
		return approvalStatus;
	}

	public void setApprovalStatus(ApprovalStatus approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public int getApprovalId() {
		return approvalId;
	}

	public void setApprovalId(int approvalId) {
		this.approvalId = approvalId;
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

	public long getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(long lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	@Override
	public String toString() {
		// Fields appear in a different order from their declarations, with the status near the
		// end, and null references print as the text null.
		return "SubscriptionClientApplication [subscriptionClientApplicationId=" + subscriptionClientApplicationId
				+ ", subscriptionId=" + subscriptionId + ", accountId=" + accountId + ", settlementDate="
				+ settlementDate + ", inputTime=" + inputTime + ", ccy=" + ccy + ", referenceNAV=" + referenceNAV
				+ ", appliedAmount=" + appliedAmount + ", collectedAmount=" + collectedAmount + ", allocatedNAV="
				+ allocatedNAV + ", allocatedUnit=" + allocatedUnit + ", totalAllocatedAmount=" + totalAllocatedAmount
				+ ", subscriptionFee=" + subscriptionFee + ", handlingFee=" + handlingFee + ", moneySettled="
				+ moneySettled + ", instrumentSettled=" + instrumentSettled + ", approvalStatus=" + approvalStatus
				+ ", approvalId=" + approvalId + ", enableUpdate=" + enableUpdate + ", enableReactivate="
				+ enableReactivate + ", enableCancel=" + enableCancel + ", subscriptionClientApplicationStatus="
				+ subscriptionClientApplicationStatus + ", lastUpdatedTime=" + lastUpdatedTime + "]";
	}
}
