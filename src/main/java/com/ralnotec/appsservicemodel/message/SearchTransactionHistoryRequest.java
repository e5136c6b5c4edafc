/*
 * Describes a query over a client's transactions: a date range, a settlement date range, a
 * transaction type, a from and to index, and five sort settings. Every numeric field is a
 * primitive int, so any filter or sort setting the caller leaves alone reads 0. The class applies
 * no filtering, paging or sorting itself and only carries the values to whatever serves the
 * request. Its toString is the only one in this package shown here that also prints the inherited
 * accountId.
 */
package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Request object to search out transaction's record.
 * 
 * 
 */
public class SearchTransactionHistoryRequest extends AbstractRequest {
	
	private int fromDate;
	private int toDate;
	private String transactionType;
	/**
	 * fromIndex and toIndex are independent ints with no check that one precedes the other; both
	 * read 0 unless set.
	 */
	private int fromIndex;
	private int toIndex;
	private int fromSettlementDate;
	private int toSettlementDate;
	/**
	 * Each sort setting is an int rather than a boolean or enum, so it can hold any value the
	 * receiving side interprets; this class gives none of them a meaning.
	 */
	private int sortDate;
	private int sortInstrumentCode;
	private int sortAmount;
	private int sortType;
	private int sortSettlementDate;
	
	
	public int getFromDate() {
		return fromDate;
	}
	public void setFromDate(int fromDate) {
		this.fromDate = fromDate;
	}
	public int getToDate() {
		return toDate;
	}
	public void setToDate(int toDate) {
		this.toDate = toDate;
	}
	public int getFromSettlementDate() {
		return fromSettlementDate;
	}
	public void setFromSettlementDate(int fromSettlementDate) {
		this.fromSettlementDate = fromSettlementDate;
	}
	public int getToSettlementDate() {
		return toSettlementDate;
	}
	public void setToSettlementDate(int toSettlementDate) {
		this.toSettlementDate = toSettlementDate;
	}
	public String getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
	public int getFromIndex() {
		return fromIndex;
	}
	public void setFromIndex(int fromIndex) {
		this.fromIndex = fromIndex;
	}
	public int getToIndex() {
		return toIndex;
	}
	public void setToIndex(int toIndex) {
		this.toIndex = toIndex;
	}
	public int getSortDate() {
		return sortDate;
	}
	public void setSortDate(int sortDate) {
		this.sortDate = sortDate;
	}
	public int getSortInstrumentCode() {
		return sortInstrumentCode;
	}
	public void setSortInstrumentCode(int sortInstrumentCode) {
		this.sortInstrumentCode = sortInstrumentCode;
	}
	public int getSortAmount() {
		return sortAmount;
	}
	public void setSortAmount(int sortAmount) {
		this.sortAmount = sortAmount;
	}
	public int getSortType() {
		return sortType;
	}
	public void setSortType(int sortType) {
		this.sortType = sortType;
	}
	public int getSortSettlementDate() {
		return sortSettlementDate;
	}
	public void setSortSettlementDate(int sortSettlementDate) {
		this.sortSettlementDate = sortSettlementDate;
	}
	
	/**
	 * Lists the fields in declaration order, then the inherited clientId, sequence, accountId,
	 * session and language.
	 */
	public String toString() {
		return "SearchTransactionHistoryRequest [fromDate=" + fromDate 
				+ ", toDate=" + toDate 
				+ ", transactionType=" + transactionType 
				+ ", fromIndex=" + fromIndex 
				+ ", toIndex=" + toIndex
				+ ", fromSettlementDate=" + fromSettlementDate 
				+ ", toSettlementDate=" + toSettlementDate 
				+ ", sortDate=" + sortDate 
				+ ", sortInstrumentCode=" + sortInstrumentCode
				+ ", sortAmount=" + sortAmount 
				+ ", sortType=" + sortType 
				+ ", sortSettlementDate=" + sortSettlementDate 
				+ ", clientId=" + clientId 
				+ ", sequence=" + sequence 
				+ ", accountId=" + accountId 
				+ ", session=" + session 
				+ ", language=" + language + "]";
	}	

}
