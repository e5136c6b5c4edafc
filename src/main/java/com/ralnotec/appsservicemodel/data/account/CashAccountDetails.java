/*
 * Gathers the balances, limits and margin state of one cash account into a single mutable object.
 * It holds identifiers and a client name, currency and class, many BigDecimal amounts (balance,
 * pending, held, withdrawable, purchasing power, settlement buckets and margin), a margin-call
 * flag with its CallType, and two percentages. Every method is a plain getter or setter apart from
 * toString. None computes one amount from another, so any relation between them holds only as far
 * as the code that fills the object keeps it. Object fields start null, the int fields 0 and the
 * boolean false.
 */
package com.ralnotec.appsservicemodel.data.account;

import com.talsavan.common.constant.CallType;

import java.math.BigDecimal;

public class CashAccountDetails
{
	/**
	 * String account identifier held apart from the int cashAccountId below; the class does not
	 * link the two, so each must be set separately.
	 */
	private String accountId;
	private String clientName;
	private String ccy;
	private String accountClass;
	/**
	 * accountType and cashAccountId are primitive ints, so an unset value reads as 0 rather than
	 * null.
	 */
	private int accountType;
	private int cashAccountId;
	/**
	 * currentBalance and ledgerAmount are separate BigDecimal fields; the class keeps no rule
	 * between them.
	 */
	private BigDecimal currentBalance;
	private BigDecimal ledgerAmount;
	private BigDecimal pendingToDealAmount;
	/**
	 * The day-end total and its buy and sell parts are three separate fields; nothing derives the
	 * total from the parts, e.g. setting buy to 100 and sell to 40 on a new instance leaves the
	 * total null.
	 */
	private BigDecimal pendingToDayEndAmount;
	private BigDecimal pendingToDayEndBuyAmount;
	private BigDecimal pendingToDayEndSellAmount;
	private BigDecimal pendingToSettleAmount;
	/**
	 * Held and reserved amounts are stored as given; nothing here subtracts them from any balance.
	 */
	private BigDecimal onHoldAmount;
	private BigDecimal onReservedAmount;
	private BigDecimal withdrawableAmount;
	/**
	 * A separate field from withdrawableAmount; no method compares the two or caps one by the
	 * other.
	 */
	private BigDecimal maxWithdrawableAmount;
	private BigDecimal purchasingPowerAmount;
	/**
	 * A second purchasing-power figure kept apart from purchasingPowerAmount; each is set and read
	 * independently.
	 */
	private BigDecimal purchasingPowerCnAmount;
	private BigDecimal portfolioAmount;
	private BigDecimal ipoCollectedAmount;
	/**
	 * tradingLimitAmount, maxExposureAmount and marginableAmount are plain stored values; none is
	 * capped by or computed from purchasing power here.
	 */
	private BigDecimal tradingLimitAmount;
	private BigDecimal accruedInterest;
	private BigDecimal maxExposureAmount;
	private BigDecimal marginableAmount;
	/**
	 * marginCall and callType are independent: setting the flag true assigns no CallType, and a
	 * fresh object has marginCall false with callType null.
	 */
	private boolean marginCall;
	private CallType callType;
	/**
	 * Stored as given; it is not cleared or zeroed when marginCall is set to false.
	 */
	private BigDecimal marginCallAmount;
	private BigDecimal ciaUsedAmount;
	private BigDecimal unsettledPayableAmount;
	private BigDecimal unsettledReceivableAmount;
	/**
	 * Payable and receivable amounts come in plusOne, plusTwo and plusN pairs alongside the
	 * unsettled pair, each with its own getter and setter; no total across the buckets is kept
	 * here.
	 */
	private BigDecimal plusOnePayableAmount;
	private BigDecimal plusOneReceivableAmount;
	private BigDecimal plusTwoPayableAmount;
	private BigDecimal plusTwoReceivableAmount;
	private BigDecimal plusNPayableAmount;
	private BigDecimal plusNReceivableAmount;
	private BigDecimal availableBalance;
	/**
	 * Percentages are BigDecimal with whatever scale the caller supplies; no range such as 0 to
	 * 100 is checked.
	 */
	private BigDecimal debtRatioPercentage;
	private BigDecimal MMRPercentage;
	
	
	public String getAccountId() {
		return accountId;
	}
	
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	
	public String getClientName() {
		return clientName;
	}
	
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	
	public String getCcy() {
		return ccy;
	}
	
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	
	public String getAccountClass() {
		return accountClass;
	}
	
	public void setAccountClass(String accountClass) {
		this.accountClass = accountClass;
	}
	
	public int getAccountType() {
		return accountType;
	}
	
	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}
	
	public int getCashAccountId() {
		return cashAccountId;
	}
	
	public void setCashAccountId(int cashAccountId) {
		this.cashAccountId = cashAccountId;
	}
	
	public BigDecimal getCurrentBalance() {
		return currentBalance;
	}
	
	public void setCurrentBalance(BigDecimal currentBalance) {
		this.currentBalance = currentBalance;
	}
	
	public BigDecimal getLedgerAmount() {
		return ledgerAmount;
	}
	
	public void setLedgerAmount(BigDecimal ledgerAmount) {
		this.ledgerAmount = ledgerAmount;
	}
	
	public BigDecimal getPendingToDealAmount() {
		return pendingToDealAmount;
	}
	
	public void setPendingToDealAmount(BigDecimal pendingToDealAmount) {
		this.pendingToDealAmount = pendingToDealAmount;
	}
	
	public BigDecimal getPendingToDayEndAmount() {
		return pendingToDayEndAmount;
	}
	
	public void setPendingToDayEndAmount(BigDecimal pendingToDayEndAmount) {
		this.pendingToDayEndAmount = pendingToDayEndAmount;
	}
	
	public BigDecimal getPendingToSettleAmount() {
		return pendingToSettleAmount;
	}
	
	public void setPendingToSettleAmount(BigDecimal pendingToSettleAmount) {
		this.pendingToSettleAmount = pendingToSettleAmount;
	}
	
	public BigDecimal getOnHoldAmount() {
		return onHoldAmount;
	}
	
	public void setOnHoldAmount(BigDecimal onHoldAmount) {
		this.onHoldAmount = onHoldAmount;
	}
	
	public BigDecimal getOnReservedAmount() {
		return onReservedAmount;
	}
	
	public void setOnReservedAmount(BigDecimal onReservedAmount) {
		this.onReservedAmount = onReservedAmount;
	}
	
	public BigDecimal getWithdrawableAmount() {
		return withdrawableAmount;
	}
	
	public void setWithdrawableAmount(BigDecimal withdrawableAmount) {
		this.withdrawableAmount = withdrawableAmount;
	}
	
	public BigDecimal getMaxWithdrawableAmount() {
		return maxWithdrawableAmount;
	}
	
	public void setMaxWithdrawableAmount(BigDecimal maxWithdrawableAmount) {
		this.maxWithdrawableAmount = maxWithdrawableAmount;
	}
	
	public BigDecimal getPurchasingPowerAmount() {
		return purchasingPowerAmount;
	}
	
	public void setPurchasingPowerAmount(BigDecimal purchasingPowerAmount) {
		this.purchasingPowerAmount = purchasingPowerAmount;
	}
	
	public BigDecimal getPurchasingPowerCnAmount() {
		return purchasingPowerCnAmount;
	}
	
	public void setPurchasingPowerCnAmount(BigDecimal purchasingPowerCnAmount) {
		this.purchasingPowerCnAmount = purchasingPowerCnAmount;
	}
	
	public BigDecimal getPortfolioAmount() {
		return portfolioAmount;
	}

	public void setPortfolioAmount(BigDecimal portfolioAmount) {
		this.portfolioAmount = portfolioAmount;
	}
	
	public BigDecimal getIpoCollectedAmount() {
		return ipoCollectedAmount;
	}
	
	public void setIpoCollectedAmount(BigDecimal ipoCollectedAmount) {
		this.ipoCollectedAmount = ipoCollectedAmount;
	}
	
	public BigDecimal getTradingLimitAmount() {
		return tradingLimitAmount;
	}
	
	public void setTradingLimitAmount(BigDecimal tradingLimitAmount) {
		this.tradingLimitAmount = tradingLimitAmount;
	}
	
	public BigDecimal getAccruedInterest() {
		return accruedInterest;
	}

	public void setAccruedInterest(BigDecimal accruedInterest) {
		this.accruedInterest = accruedInterest;
	}
	
	public BigDecimal getMaxExposureAmount() {
		return maxExposureAmount;
	}

	public void setMaxExposureAmount(BigDecimal maxExposureAmount) {
		this.maxExposureAmount = maxExposureAmount;
	}
	
	public BigDecimal getMarginableAmount() {
		return marginableAmount;
	}

	public void setMarginableAmount(BigDecimal marginableAmount) {
		this.marginableAmount = marginableAmount;
	}
	
	public boolean isMarginCall() {
		return marginCall;
	}

	public void setMarginCall(boolean marginCall) {
		this.marginCall = marginCall;
	}
	
	public CallType getCallType() {
		return callType;
	}

	/**
	 * Accepts null, which is also the initial value; no default CallType is chosen.
	 */
	public void setCallType(CallType callType) {
		this.callType = callType;
	}
	
	public BigDecimal getMarginCallAmount() {
		return marginCallAmount;
	}

	public void setMarginCallAmount(BigDecimal marginCallAmount) {
		this.marginCallAmount = marginCallAmount;
	}
	
	public BigDecimal getCiaUsedAmount() {
		return ciaUsedAmount;
	}

	public void setCiaUsedAmount(BigDecimal ciaUsedAmount) {
		this.ciaUsedAmount = ciaUsedAmount;
	}

	public BigDecimal getUnsettledPayableAmount()
	{
		return unsettledPayableAmount;
	}

	public void setUnsettledPayableAmount(BigDecimal unsettledPayableAmount)
	{
		this.unsettledPayableAmount = unsettledPayableAmount;
	}

	public BigDecimal getUnsettledReceivableAmount()
	{
		return unsettledReceivableAmount;
	}

	public void setUnsettledReceivableAmount(BigDecimal unsettledReceivableAmount)
	{
		this.unsettledReceivableAmount = unsettledReceivableAmount;
	}
	
	public BigDecimal getPlusOnePayableAmount() {
		return plusOnePayableAmount;
	}

	public void setPlusOnePayableAmount(BigDecimal plusOnePayableAmount) {
		this.plusOnePayableAmount = plusOnePayableAmount;
	}

	public BigDecimal getPlusOneReceivableAmount() {
		return plusOneReceivableAmount;
	}

	public void setPlusOneReceivableAmount(BigDecimal plusOneReceivableAmount) {
		this.plusOneReceivableAmount = plusOneReceivableAmount;
	}

	public BigDecimal getPlusTwoPayableAmount() {
		return plusTwoPayableAmount;
	}

	public void setPlusTwoPayableAmount(BigDecimal plusTwoPayableAmount) {
		this.plusTwoPayableAmount = plusTwoPayableAmount;
	}

	public BigDecimal getPlusTwoReceivableAmount() {
		return plusTwoReceivableAmount;
	}

	public void setPlusTwoReceivableAmount(BigDecimal plusTwoReceivableAmount) {
		this.plusTwoReceivableAmount = plusTwoReceivableAmount;
	}

	public BigDecimal getPlusNPayableAmount() {
		return plusNPayableAmount;
	}

	public void setPlusNPayableAmount(BigDecimal plusNPayableAmount) {
		this.plusNPayableAmount = plusNPayableAmount;
	}

	public BigDecimal getPlusNReceivableAmount() {
		return plusNReceivableAmount;
	}

	public void setPlusNReceivableAmount(BigDecimal plusNReceivableAmount) {
		this.plusNReceivableAmount = plusNReceivableAmount;
	}

	public BigDecimal getPendingToDayEndBuyAmount() {
		return pendingToDayEndBuyAmount;
	}

	public void setPendingToDayEndBuyAmount(BigDecimal pendingToDayEndBuyAmount) {
		this.pendingToDayEndBuyAmount = pendingToDayEndBuyAmount;
	}

	public BigDecimal getPendingToDayEndSellAmount() {
		return pendingToDayEndSellAmount;
	}

	public void setPendingToDayEndSellAmount(BigDecimal pendingToDayEndSellAmount) {
		this.pendingToDayEndSellAmount = pendingToDayEndSellAmount;
	}
	
	public BigDecimal getDebtRatioPercentage() {
		return debtRatioPercentage;
	}

	public void setDebtRatioPercentage(BigDecimal debtRatioPercentage) {
		this.debtRatioPercentage = debtRatioPercentage;
	}

	/**
	 * Stored as supplied and not derived from currentBalance, ledgerAmount or the pending and held
	 * amounts.
	 */
	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}
	
	public BigDecimal getMMRPercentage() {
		return MMRPercentage;
	}

	/**
	 * The parameter is spelled mMRPercentage, which differs in case from the field, so the
	 * assignment reaches the field without needing this.
	 */
	public void setMMRPercentage(BigDecimal mMRPercentage) {
		MMRPercentage = mMRPercentage;
	}

	@Override
	public String toString() {
		// Concatenation prints null for unset object fields and 0 or false for primitives, e.g. a
		// new instance begins "CashAccountDetails [accountId=null, clientName=null, ccy=null,
		// accountClass=null, accountType=0, cashAccountId=0, ...". The output includes clientName
		// and every balance, so wherever it is logged records those values.
		return "CashAccountDetails [accountId=" + accountId + ", clientName=" + clientName + ", ccy=" + ccy
				+ ", accountClass=" + accountClass + ", accountType=" + accountType + ", cashAccountId="
				+ cashAccountId + ", currentBalance=" + currentBalance + ", ledgerAmount=" + ledgerAmount
				+ ", pendingToDealAmount=" + pendingToDealAmount + ", pendingToDayEndAmount=" + pendingToDayEndAmount
				+ ", pendingToDayEndBuyAmount=" + pendingToDayEndBuyAmount + ", pendingToDayEndSellAmount="
				+ pendingToDayEndSellAmount + ", pendingToSettleAmount=" + pendingToSettleAmount + ", onHoldAmount="
				+ onHoldAmount + ", onReservedAmount=" + onReservedAmount + ", withdrawableAmount="
				+ withdrawableAmount + ", maxWithdrawableAmount=" + maxWithdrawableAmount + ", purchasingPowerAmount="
				+ purchasingPowerAmount + ", purchasingPowerCnAmount=" + purchasingPowerCnAmount + ", portfolioAmount="
				+ portfolioAmount + ", ipoCollectedAmount=" + ipoCollectedAmount + ", tradingLimitAmount="
				+ tradingLimitAmount + ", accruedInterest=" + accruedInterest + ", maxExposureAmount="
				+ maxExposureAmount + ", marginableAmount=" + marginableAmount + ", marginCall=" + marginCall
				+ ", callType=" + callType + ", marginCallAmount=" + marginCallAmount + ", ciaUsedAmount="
				+ ciaUsedAmount + ", unsettledPayableAmount=" + unsettledPayableAmount + ", unsettledReceivableAmount="
				+ unsettledReceivableAmount + ", plusOnePayableAmount=" + plusOnePayableAmount
				+ ", plusOneReceivableAmount=" + plusOneReceivableAmount + ", plusTwoPayableAmount="
				+ plusTwoPayableAmount + ", plusTwoReceivableAmount=" + plusTwoReceivableAmount
				+ ", plusNPayableAmount=" + plusNPayableAmount + ", plusNReceivableAmount=" + plusNReceivableAmount
				+ ", availableBalance=" + availableBalance + ", debtRatioPercentage=" + debtRatioPercentage + ", MMRPercentage="+MMRPercentage+"]";
	}
}
