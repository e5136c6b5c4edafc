/*
 * Asks for one transaction's details by id, on top of the common request fields.
 */
package com.ralnotec.appsservicemodel.message;

public class TransactionHistoryDetailsRequest extends AbstractRequest {

	/**
	 * Held as a String here, while TransactionHistoryDetails keeps transactionId as a long, so
	 * callers must convert between the two.
	 */
	private String transactionId;

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public String toString() {
		return "TransactionHistoryDetailsRequest [transactionId=" + transactionId + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
