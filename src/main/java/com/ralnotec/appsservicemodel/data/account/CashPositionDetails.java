package com.ralnotec.appsservicemodel.data.account;

import com.talsavan.common.constant.TradeDay;

import java.math.BigDecimal;

/**
 * The Class CashPositionDetails.
 *
 */
public class CashPositionDetails {

	/** The trade date. */
	private int tradeDate;

	/** The settlement date. */
	private int settlementDate;

	/** The account id. */
	private String accountId;

	/** The ccy. */
	private String ccy;

	/** The trade day. */
	private TradeDay tradeDay;

	/** The cash brought forward. */
	private BigDecimal cashBroughtForward;

	/** The bought amount. */
	private BigDecimal boughtAmount;

	/** The sold amount. */
	private BigDecimal soldAmount;

	/** The bought sold net amount. */
	private BigDecimal boughtSoldNetAmount;

	/** The non trade net amount. */
	private BigDecimal nonTradeNetAmount;

	/** The cash balance. */
	private BigDecimal cashBalance;

	/**
	 * Gets the trade date.
	 *
	 * @return the tradeDate
	 */
	public int getTradeDate() {
		// Primitive int, so a trade date that was never set reads as 0, not null. Callers cannot
		// tell an unset date from a stored 0.
		return tradeDate;
	}

	/**
	 * Sets the trade date.
	 *
	 * @param tradeDate            the trade date to set
	 */
	public void setTradeDate(int tradeDate) {
		this.tradeDate = tradeDate;
	}

	/**
	 * Gets the settlement date.
	 *
	 * @return the settlement date
	 */
	public int getSettlementDate() {
		// Like the trade date, this defaults to 0 when never set. Nothing here checks it against
		// tradeDate.
		return settlementDate;
	}

	/**
	 * Sets the settlement date.
	 *
	 * @param settlementDate
	 *            settlement date
	 */
	public void setSettlementDate(int settlementDate) {
		this.settlementDate = settlementDate;
	}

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
		this.accountId = accountId;
	}

	/**
	 * Gets the ccy.
	 *
	 * @return the ccy
	 */
	public String getCcy() {
		return ccy;
	}

	/**
	 * Sets the ccy.
	 *
	 * @param ccy            the ccy to set
	 */
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	/**
	 * Gets the trade day.
	 *
	 * @return the trade day
	 */
	public TradeDay getTradeDay() {
		// May be null, because no default TradeDay is assigned.
		return tradeDay;
	}

	/**
	 * Sets the trade day.
	 *
	 * @param tradeDay            the trade day to set
	 */
	public void setTradeDay(TradeDay tradeDay) {
		this.tradeDay = tradeDay;
	}

	/**
	 * Gets the cash brought forward.
	 *
	 * @return the cash brought forward
	 */
	public BigDecimal getCashBroughtForward() {
		// Every BigDecimal amount in this class stays null until set. Arithmetic through a getter
		// on a fresh instance therefore throws NullPointerException instead of treating the amount
		// as zero.
		return cashBroughtForward;
	}

	/**
	 * Sets the cash brought forward.
	 *
	 * @param cashBroughtForward            the cash brought forward to set
	 */
	public void setCashBroughtForward(BigDecimal cashBroughtForward) {
		this.cashBroughtForward = cashBroughtForward;
	}

	/**
	 * Gets the bought amount.
	 *
	 * @return the bought amount
	 */
	public BigDecimal getBoughtAmount() {
		return boughtAmount;
	}

	/**
	 * Sets the bought amount.
	 *
	 * @param boughtAmount            the bought amount to set
	 */
	public void setBoughtAmount(BigDecimal boughtAmount) {
		this.boughtAmount = boughtAmount;
	}

	/**
	 * Gets the sold amount.
	 *
	 * @return the sold amount
	 */
	public BigDecimal getSoldAmount() {
		return soldAmount;
	}

	/**
	 * Sets the sold amount.
	 *
	 * @param soldAmount            the sold amount to set
	 */
	public void setSoldAmount(BigDecimal soldAmount) {
		this.soldAmount = soldAmount;
	}

	/**
	 * Gets the bought sold net amount.
	 *
	 * @return the bought sold net amount
	 */
	public BigDecimal getBoughtSoldNetAmount() {
		// Stored as given and never recomputed from boughtAmount or soldAmount. Updating those two
		// alone leaves this value unchanged.
		return boughtSoldNetAmount;
	}

	/**
	 * Sets the bought sold net amount.
	 *
	 * @param boughtSoldNetAmount            the bought sold net amount to set
	 */
	public void setBoughtSoldNetAmount(BigDecimal boughtSoldNetAmount) {
		this.boughtSoldNetAmount = boughtSoldNetAmount;
	}

	/**
	 * Gets the non trade net amount.
	 *
	 * @return the non trade net amount
	 */
	public BigDecimal getNonTradeNetAmount() {
		return nonTradeNetAmount;
	}

	/**
	 * Sets the non trade net amount.
	 *
	 * @param nonTradeNetAmount            the non trade net amount to set
	 */
	public void setNonTradeNetAmount(BigDecimal nonTradeNetAmount) {
		this.nonTradeNetAmount = nonTradeNetAmount;
	}

	/**
	 * Gets the cash balance.
	 *
	 * @return the cash balance
	 */
	public BigDecimal getCashBalance() {
		// Also stored as given. It is not derived from the brought-forward, bought, sold or
		// non-trade amounts here.
		return cashBalance;
	}

	/**
	 * Sets the cash balance.
	 *
	 * @param cashBalance            the cash balance to set
	 */
	public void setCashBalance(BigDecimal cashBalance) {
		this.cashBalance = cashBalance;
	}

	@Override
	public String toString() {
		// Null amounts print as "null". BigDecimal values use their own toString, which can give
		// exponent form such as 1E+3.
		return "CashPositionDetails [tradeDate=" + tradeDate + ", settlementDate=" + settlementDate + ", accountId="
				+ accountId + ", ccy=" + ccy + ", tradeDay=" + tradeDay + ", cashBroughtForward=" + cashBroughtForward
				+ ", boughtAmount=" + boughtAmount + ", soldAmount=" + soldAmount + ", boughtSoldNetAmount="
				+ boughtSoldNetAmount + ", nonTradeNetAmount=" + nonTradeNetAmount + ", cashBalance=" + cashBalance
				+ "]";
	}

}
