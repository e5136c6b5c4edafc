package com.ralnotec.appsservicemodel.data.account;

import java.math.BigDecimal;

/**
 * The Class InstrumentAccountDetails.
 *
 */
public class InstrumentAccountDetails {

	/** The account id. */
	private String accountId;

	/** The client name. */
	private String clientName;

	/** The instrument code. */
	private String instrumentCode;

	/** The exchange code. */
	private String exchangeCode;

	/** The current quantity. */
	private BigDecimal currentQuantity;

	/** The ledger quantity. */
	private BigDecimal ledgerQuantity;

	/** The pending to deal buy quantity. */
	private BigDecimal pendingToDealBuyQuantity;

	/** The pending to deal sell quantity. */
	private BigDecimal pendingToDealSellQuantity;

	/** The pending to deal quantity. */
	private BigDecimal pendingToDealQuantity;

	/** The pending to dayEnd buy quantity. */
	private BigDecimal pendingToDayEndBuyQuantity;

	/** The pending to dayEnd sell quantity. */
	private BigDecimal pendingToDayEndSellQuantity;

	/** The pending to day end quantity. */
	private BigDecimal pendingToDayEndQuantity;

	/** The pending to settle quantity. */
	private BigDecimal pendingToSettleQuantity;

	/** The unsetted payable. */
	private BigDecimal unsettedPayable;

	/** The unsettled receivable. */
	private BigDecimal unsettledReceivable;

	/** The T+1 payable. */
	private BigDecimal plusOnePayable;

	/** The T+1 receivable. */
	private BigDecimal plusOneReceivable;

	/** The T+2 payable. */
	private BigDecimal plusTwoPayable;

	/** The T+2 receivable. */
	private BigDecimal plusTwoReceivable;

	/** The T+N payable. */
	private BigDecimal plusNPayable;

	/** The T+N receivable. */
	private BigDecimal plusNReceivable;

	/** The on hold quantity. */
	private BigDecimal onHoldQuantity;

	/** The on reserved quantity. */
	private BigDecimal onReservedQuantity;

	/** The withdrawable quantity. */
	private BigDecimal withdrawableQuantity;

	/** The sellable quantity. */
	private BigDecimal sellableQuantity;

	/** The portfolio quantity. */
	private BigDecimal portfolioQuantity;

	/** The trading limit quantity. */
	private BigDecimal tradingLimitQuantity;

	/** The average cost. */
	private BigDecimal averageCost;

	/**
	 * Gets the account id.
	 *
	 * @return the account id.
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * Sets the account id.
	 *
	 * @param accountId            the account id to set
	 */
	public void setAccountId(String accountId) {
		// No null or blank check is made; the value is stored as given.
		this.accountId = accountId;
	}

	/**
	 * Gets the client name.
	 *
	 * @return the client name.
	 */
	public String getClientName() {
		return clientName;
	}

	/**
	 * Sets the client name.
	 *
	 * @param clientName
	 *            the client name to set
	 */
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	/**
	 * Gets the instrument code.
	 *
	 * @return the instrument code.
	 */
	public String getInstrumentCode() {
		// Free text. No format or case is enforced, so matching on this code is only as exact as
		// the caller makes it.
		return instrumentCode;
	}

	/**
	 * Sets the instrument code.
	 *
	 * @param instrumentCode            the instrument code to set
	 */
	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	/**
	 * Gets the exchange code.
	 *
	 * @return the exchange code.
	 */
	public String getExchangeCode() {
		// As with the instrument code, no format or case is enforced here.
		return exchangeCode;
	}

	/**
	 * Sets the exchange code.
	 *
	 * @param exchangeCode            the exchange code to set
	 */
	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	/**
	 * Gets the ledger quantity.
	 *
	 * @return the ledger quantity
	 */
	public BigDecimal getLedgerQuantity() {
		// Every quantity and amount in this class is a BigDecimal left null until set. Treat null
		// as unknown, not zero. Compare values with compareTo, because equals also compares scale,
		// so 1.0 and 1.00 differ.
		return ledgerQuantity;
	}

	/**
	 * Sets the ledger quantity.
	 *
	 * @param ledgerQuantity            the ledger quantity to set
	 */
	public void setLedgerQuantity(BigDecimal ledgerQuantity) {
		// Stored by reference. BigDecimal is immutable, so the caller cannot change the held value
		// afterwards.
		this.ledgerQuantity = ledgerQuantity;
	}

	/**
	 * Gets the pending to deal buy quantity.
	 *
	 * @return the pending to deal buy quantity
	 */
	public BigDecimal getPendingToDealBuyQuantity() {
		return pendingToDealBuyQuantity;
	}

	/**
	 * Sets the pending to deal buy quantity.
	 *
	 * @param pendingToDealBuyQuantity
	 *            the pending to deal buy quantity to set
	 */
	public void setPendingToDealBuyQuantity(BigDecimal pendingToDealBuyQuantity) {
		this.pendingToDealBuyQuantity = pendingToDealBuyQuantity;
	}

	/**
	 * Gets the pending to deal sell quantity.
	 *
	 * @return the pending to deal sell quantity
	 */
	public BigDecimal getPendingToDealSellQuantity() {
		return pendingToDealSellQuantity;
	}

	/**
	 * Sets the pending to deal sell quantity.
	 *
	 * @param pendingToDealSellQuantity
	 *            the pending to deal sell quantity to set
	 */
	public void setPendingToDealSellQuantity(BigDecimal pendingToDealSellQuantity) {
		this.pendingToDealSellQuantity = pendingToDealSellQuantity;
	}

	/**
	 * Gets the pending to deal quantity.
	 *
	 * @return the pending to deal quantity
	 */
	public BigDecimal getPendingToDealQuantity() {
		return pendingToDealQuantity;
	}

	/**
	 * Sets the pending to deal quantity.
	 *
	 * @param pendingToDealQuantity
	 *            the pending to deal quantity to set
	 */
	public void setPendingToDealQuantity(BigDecimal pendingToDealQuantity) {
		// Kept apart from the buy and sell pending quantities and never recomputed from them. A
		// caller that changes either of those must also set this one for the three to agree.
		this.pendingToDealQuantity = pendingToDealQuantity;
	}

	/**
	 * Gets the pending to day end buy quantity.
	 *
	 * @return the pending to day end buy quantity
	 */
	public BigDecimal getPendingToDayEndBuyQuantity() {
		return pendingToDayEndBuyQuantity;
	}

	/**
	 * Sets the pending to day end buy quantity.
	 *
	 * @param pendingToDayEndBuyQuantity
	 *            the pending to day end buy quantity to set
	 */
	public void setPendingToDayEndBuyQuantity(BigDecimal pendingToDayEndBuyQuantity) {
		this.pendingToDayEndBuyQuantity = pendingToDayEndBuyQuantity;
	}

	/**
	 * Gets the pending to day end sell quantity.
	 *
	 * @return the pending to day end sell quantity
	 */
	public BigDecimal getPendingToDayEndSellQuantity() {
		return pendingToDayEndSellQuantity;
	}

	/**
	 * Sets the pending to day end sell quantity.
	 *
	 * @param pendingToDayEndSellQuantity
	 *            the pending to day end sell quantity to set
	 */
	public void setPendingToDayEndSellQuantity(BigDecimal pendingToDayEndSellQuantity) {
		this.pendingToDayEndSellQuantity = pendingToDayEndSellQuantity;
	}

	/**
	 * Gets the pending to day end quantity.
	 *
	 * @return the pending to day end quantity
	 */
	public BigDecimal getPendingToDayEndQuantity() {
		return pendingToDayEndQuantity;
	}

	/**
	 * Sets the pending to day end quantity.
	 *
	 * @param pendingToDayEndQuantity
	 *            the pending to day end quantity to set
	 */
	public void setPendingToDayEndQuantity(BigDecimal pendingToDayEndQuantity) {
		// Likewise independent of the day-end buy and sell quantities. Nothing here sums them.
		this.pendingToDayEndQuantity = pendingToDayEndQuantity;
	}

	/**
	 * Gets the pending to settle quantity.
	 *
	 * @return the pending to settle quantity
	 */
	public BigDecimal getPendingToSettleQuantity() {
		return pendingToSettleQuantity;
	}

	/**
	 * Sets the pending to settle quantity.
	 *
	 * @param pendingToSettleQuantity
	 *            the pending to settle quantity to set
	 */
	public void setPendingToSettleQuantity(BigDecimal pendingToSettleQuantity) {
		// Stored as given; no pending-to-deal or day-end figure feeds into it here.
		this.pendingToSettleQuantity = pendingToSettleQuantity;
	}

	/**
	 * Gets the on hold quantity.
	 *
	 * @return the on hold quantity
	 */
	public BigDecimal getOnHoldQuantity() {
		return onHoldQuantity;
	}

	/**
	 * Sets the on hold quantity.
	 *
	 * @param onHoldQuantity            the on hold quantity to set
	 */
	public void setOnHoldQuantity(BigDecimal onHoldQuantity) {
		this.onHoldQuantity = onHoldQuantity;
	}

	/**
	 * Gets the withdrawable quantity.
	 *
	 * @return the withdrawable quantity
	 */
	public BigDecimal getWithdrawableQuantity() {
		return withdrawableQuantity;
	}

	/**
	 * Sets the withdrawable quantity.
	 *
	 * @param withdrawableQuantity
	 *            the withdrawable quantity to set
	 */
	public void setWithdrawableQuantity(BigDecimal withdrawableQuantity) {
		// Stored as given. Nothing here caps it at currentQuantity or ledgerQuantity, or checks
		// that it is non-negative.
		this.withdrawableQuantity = withdrawableQuantity;
	}

	/**
	 * Gets the sellable quantity.
	 *
	 * @return the sellable quantity
	 */
	public BigDecimal getSellableQuantity() {
		return sellableQuantity;
	}

	/**
	 * Sets the sellable quantity.
	 *
	 * @param sellableQuantity            the sellable quantity to set
	 */
	public void setSellableQuantity(BigDecimal sellableQuantity) {
		// Set directly and not derived from the hold, reserved or pending quantities.
		this.sellableQuantity = sellableQuantity;
	}

	/**
	 * Gets the portfolio quantity.
	 *
	 * @return the portfolio quantity
	 */
	public BigDecimal getPortfolioQuantity() {
		return portfolioQuantity;
	}

	/**
	 * Sets the portfolio quantity.
	 *
	 * @param portfolioQuantity            the portfolio quantity to set
	 */
	public void setPortfolioQuantity(BigDecimal portfolioQuantity) {
		this.portfolioQuantity = portfolioQuantity;
	}

	/**
	 * Gets the trading limit quantity.
	 *
	 * @return the trading limit quantity
	 */
	public BigDecimal getTradingLimitQuantity() {
		return tradingLimitQuantity;
	}

	/**
	 * Sets the trading limit quantity.
	 *
	 * @param tradingLimitQuantity            the trading limit quantity to set
	 */
	public void setTradingLimitQuantity(BigDecimal tradingLimitQuantity) {
		// No check ties this limit to sellableQuantity or portfolioQuantity.
		this.tradingLimitQuantity = tradingLimitQuantity;
	}

	/**
	 * Gets the average cost.
	 *
	 * @return the average cost
	 */
	public BigDecimal getAverageCost() {
		return averageCost;
	}

	/**
	 * Sets the average cost.
	 *
	 * @param averageCost            the average cost to set
	 */
	public void setAverageCost(BigDecimal averageCost) {
		// Held with whatever scale the caller used; no rounding is applied here.
		this.averageCost = averageCost;
	}

	/**
	 * Gets the unsetted payable.
	 *
	 * @return the unsetted payable
	 */
	public BigDecimal getUnsettedPayable() {
		// The accessor names follow the field name exactly. Renaming them changes the bean
		// property name that reflection-based mapping relies on.
		return unsettedPayable;
	}

	/**
	 * Sets the unsetted payable.
	 *
	 * @param unsettedPayable            the unsetted payable to set
	 */
	public void setUnsettedPayable(BigDecimal unsettedPayable) {
		this.unsettedPayable = unsettedPayable;
	}

	/**
	 * Gets the unsettled receivable.
	 *
	 * @return the unsettled receivable
	 */
	public BigDecimal getUnsettledReceivable() {
		return unsettledReceivable;
	}

	/**
	 * Sets the unsettled receivable.
	 *
	 * @param unsettledReceivable            the unsettled receivable to set
	 */
	public void setUnsettledReceivable(BigDecimal unsettledReceivable) {
		this.unsettledReceivable = unsettledReceivable;
	}

	/**
	 * Gets the T+1 payable.
	 *
	 * @return the T+1 payable
	 */
	public BigDecimal getPlusOnePayable() {
		// The T+1, T+2 and T+N buckets are separate fields. Nothing here adds them up into the
		// unsettled payable or receivable totals.
		return plusOnePayable;
	}

	/**
	 * Sets the T+1 payable.
	 *
	 * @param plusOnePayable            the T+1 payable to set
	 */
	public void setPlusOnePayable(BigDecimal plusOnePayable) {
		this.plusOnePayable = plusOnePayable;
	}

	/**
	 * Gets the T+1 receivable.
	 *
	 * @return the T+1 receivable
	 */
	public BigDecimal getPlusOneReceivable() {
		return plusOneReceivable;
	}

	/**
	 * Sets the T+1 receivable.
	 *
	 * @param plusOneReceivable            the T+1 receivable to set
	 */
	public void setPlusOneReceivable(BigDecimal plusOneReceivable) {
		this.plusOneReceivable = plusOneReceivable;
	}

	/**
	 * Gets the T+2 payable.
	 *
	 * @return the T+2 payable
	 */
	public BigDecimal getPlusTwoPayable() {
		return plusTwoPayable;
	}

	/**
	 * Sets the T+2 payable.
	 *
	 * @param plusTwoPayable            the T+2 payable to set
	 */
	public void setPlusTwoPayable(BigDecimal plusTwoPayable) {
		this.plusTwoPayable = plusTwoPayable;
	}

	/**
	 * Gets the T+2 receivable.
	 *
	 * @return the T+2 receivable
	 */
	public BigDecimal getPlusTwoReceivable() {
		return plusTwoReceivable;
	}

	/**
	 * Sets the T+2 receivable.
	 *
	 * @param plusTwoReceivable            the T+2 receivable to set
	 */
	public void setPlusTwoReceivable(BigDecimal plusTwoReceivable) {
		this.plusTwoReceivable = plusTwoReceivable;
	}

	/**
	 * Gets the T+N payable.
	 *
	 * @return the T+N payable
	 */
	public BigDecimal getPlusNPayable() {
		return plusNPayable;
	}

	/**
	 * Sets the T+N payable.
	 *
	 * @param plusNPayable            the T+N payable to set
	 */
	public void setPlusNPayable(BigDecimal plusNPayable) {
		this.plusNPayable = plusNPayable;
	}

	/**
	 * Gets the T+N receivable.
	 *
	 * @return the T+N receivable
	 */
	public BigDecimal getPlusNReceivable() {
		return plusNReceivable;
	}

	/**
	 * Sets the T+N receivable.
	 *
	 * @param plusNReceivable            the T+N receivable to set
	 */
	public void setPlusNReceivable(BigDecimal plusNReceivable) {
		this.plusNReceivable = plusNReceivable;
	}

	/**
	 * Gets the current quantity.
	 *
	 * @return the current quantity
	 */
	public BigDecimal getCurrentQuantity() {
		// Kept apart from ledgerQuantity; this class does not relate the two.
		return currentQuantity;
	}

	/**
	 * Sets the current quantity.
	 *
	 * @param currentQuantity            the current quantity to set
	 */
	public void setCurrentQuantity(BigDecimal currentQuantity) {
		this.currentQuantity = currentQuantity;
	}

	/**
	 * Gets the on reserved quantity.
	 *
	 * @return the on reserved quantity
	 */
	public BigDecimal getOnReservedQuantity() {
		// Separate from onHoldQuantity. Neither is subtracted from any other quantity in this
		// class.
		return onReservedQuantity;
	}

	/**
	 * Sets the on reserved quantity.
	 *
	 * @param onReservedQuantity            the on reserved quantity to set
	 */
	public void setOnReservedQuantity(BigDecimal onReservedQuantity) {
		this.onReservedQuantity = onReservedQuantity;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, including clientName, so logging this object
		// writes the client name out. Null fields appear as "null".
		return "InstrumentAccountDetails [accountId=" + accountId + ", clientName=" + clientName
				+ ", instrumentCode=" + instrumentCode + ", exchangeCode=" + exchangeCode + ", currentQuantity="
				+ currentQuantity + ", ledgerQuantity=" + ledgerQuantity + ", pendingToDealBuyQuantity="
				+ pendingToDealBuyQuantity + ", pendingToDealSellQuantity=" + pendingToDealSellQuantity
				+ ", pendingToDealQuantity=" + pendingToDealQuantity + ", pendingToDayEndBuyQuantity="
				+ pendingToDayEndBuyQuantity + ", pendingToDayEndSellQuantity=" + pendingToDayEndSellQuantity
				+ ", pendingToDayEndQuantity=" + pendingToDayEndQuantity + ", pendingToSettleQuantity="
				+ pendingToSettleQuantity + ", unsettedPayable=" + unsettedPayable + ", unsettledReceivable="
				+ unsettledReceivable + ", plusOnePayable=" + plusOnePayable + ", plusOneReceivable="
				+ plusOneReceivable + ", plusTwoPayable=" + plusTwoPayable + ", plusTwoReceivable="
				+ plusTwoReceivable + ", plusNPayable=" + plusNPayable + ", plusNReceivable=" + plusNReceivable
				+ ", onHoldQuantity=" + onHoldQuantity + ", onReservedQuantity=" + onReservedQuantity
				+ ", withdrawableQuantity=" + withdrawableQuantity + ", sellableQuantity=" + sellableQuantity
				+ ", portfolioQuantity=" + portfolioQuantity + ", tradingLimitQuantity=" + tradingLimitQuantity
				+ ", averageCost=" + averageCost + "]";
	}

}
