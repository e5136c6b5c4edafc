/*
 * Carries one transaction history record: a long id and timestamp, type, sub-type, side, currency
 * and amount, plus a list of cash sub-entries and one instrument details object. The class only
 * stores what its setters receive and derives nothing from it. The list and the nested object are
 * held by reference, so a caller that changes them after setting them also changes this record.
 */
package com.ralnotec.appsservicemodel.data.transaction;

import java.math.BigDecimal;
import java.util.List;

public class TransactionHistoryDetails {

	/**
	 * Primitive long, so an unset id reads as 0 rather than null.
	 */
	private long transactionId;
	private long timestamp;
	private String transactionType;
	private String subType;
	private String side;
	private String ccy;
	private BigDecimal amount;
	/**
	 * Each entry is a TransactionHistoryCashDetails; the field stays null until setCashDetailsList
	 * is called.
	 */
	private List<TransactionHistoryCashDetails> cashDetailsList;
	private TransactionHistoryInstrumentDetails instrumentDetails;

	public long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(long transactionId) {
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

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public List<TransactionHistoryCashDetails> getCashDetailsList() {
		return cashDetailsList;
	}

	public void setCashDetailsList(List<TransactionHistoryCashDetails> cashDetailsList) {
		this.cashDetailsList = cashDetailsList;
	}

	public TransactionHistoryInstrumentDetails getInstrumentDetails() {
		return instrumentDetails;
	}

	public void setInstrumentDetails(TransactionHistoryInstrumentDetails instrumentDetails) {
		this.instrumentDetails = instrumentDetails;
	}

	@Override
	public String toString() {
		// The list prints through its own toString, so a standard java.util list with one entry of
		// subType X and subAmount 10.5 appears as cashDetailsList=[TransactionHistoryCashDetails
		// [subType=X, subAmount=10.5]].
		return "TransactionHistoryDetails [transactionId=" + transactionId + ", timestamp=" + timestamp
				+ ", transactionType=" + transactionType + ", subType=" + subType + ", side=" + side
				+ ", ccy=" + ccy + ", amount=" + amount + ", cashDetailsList=" + cashDetailsList
				+ ", instrumentDetails=" + instrumentDetails + "]";
	}
}
