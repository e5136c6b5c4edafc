/*
 * Response that wraps one transaction history details object on top of the shared response fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.transaction.TransactionHistoryDetails;

public class TransactionHistoryDetailsResponse extends AbstractResponse {

	private TransactionHistoryDetails transactionHistoryDetails;

	public TransactionHistoryDetails getTransactionHistoryDetails() {
		return transactionHistoryDetails;
	}

	public void setTransactionHistoryDetails(TransactionHistoryDetails transactionHistoryDetails) {
		this.transactionHistoryDetails = transactionHistoryDetails;
	}

	/**
	 * Prints only the wrapped details object, without any inherited response field.
	 */
	@Override
	public String toString() {
		return "TransactionHistoryDetailsResponse [transactionHistoryDetails=" + transactionHistoryDetails + "]";
	}

}
