/*
 * Returns a list of TransactionHistory entries and a hasMore flag, together with the inherited
 * status fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.transaction.TransactionHistory;
import java.util.List;

public class SearchTransactionHistoryResponse extends AbstractResponse {

	/**
	 * Null until set; an empty list is stored as given.
	 */
	private List<TransactionHistory> transactionList;
	/**
	 * Primitive boolean, so it reads as false unless set. Its getter is isHasMore, following the
	 * is-prefix form for booleans.
	 */
	private boolean hasMore;

	public List<TransactionHistory> getTransactionList() {
		return transactionList;
	}

	public void setTransactionList(List<TransactionHistory> transactionList) {
		this.transactionList = transactionList;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	@Override
	public String toString() {
		return "SearchTransactionHistoryResponse [transactionList=" + transactionList + ", hasMore=" + hasMore
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate="
				+ tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
