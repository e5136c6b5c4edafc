/*
 * Records one transaction entry: a transactionId string, a long timestamp, type and side strings,
 * an instrument code with three names, a currency string and a BigDecimal amount. Each accessor
 * only moves a single value in or out, and no field is derived from another.
 */
package com.ralnotec.appsservicemodel.data.transaction;

import java.math.BigDecimal;

public class TransactionHistory {

	/**
	 * The id is a String, so both non-numeric ids and null are accepted.
	 */
	private String transactionId;
	/**
	 * The only primitive field: unset, it reads as 0, while each other field reads null.
	 */
	private long timestamp;
	private String transactionType;
	private String side;
	private String instrumentCode;
	private String instrumentNameHk;
	private String instrumentNameCn;
	private String instrumentNameEn;
	/**
	 * A plain String, unlike the Ccy type used by BankData and CashWithdraw, so any currency text
	 * is accepted here.
	 */
	private String currency;
	private BigDecimal amount;

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public String getInstrumentNameHk() {
		return instrumentNameHk;
	}

	public void setInstrumentNameHk(String instrumentNameHk) {
		this.instrumentNameHk = instrumentNameHk;
	}

	public String getInstrumentNameCn() {
		return instrumentNameCn;
	}

	public void setInstrumentNameCn(String instrumentNameCn) {
		this.instrumentNameCn = instrumentNameCn;
	}

	public String getInstrumentNameEn() {
		return instrumentNameEn;
	}

	public void setInstrumentNameEn(String instrumentNameEn) {
		this.instrumentNameEn = instrumentNameEn;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Prints instrumentNameHk, instrumentNameCn and instrumentNameEn after instrumentCode, with
	 * all ten fields in declaration order.
	 */
	@Override
	public String toString() {
		return "TransactionHistory [transactionId=" + transactionId + ", timestamp=" + timestamp
				+ ", transactionType=" + transactionType + ", side=" + side + ", instrumentCode="
				+ instrumentCode + ", instrumentNameHk=" + instrumentNameHk + ", instrumentNameCn="
				+ instrumentNameCn + ", instrumentNameEn=" + instrumentNameEn + ", currency=" + currency
				+ ", amount=" + amount + "]";
	}
}
