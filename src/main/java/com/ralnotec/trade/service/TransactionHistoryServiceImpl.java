/*
 * Implements both transaction history operations by delegating to the inherited execute with a
 * key, a label and a new empty response, then casting back to the response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryRequest;
import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryResponse;
import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsRequest;
import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsResponse;

public class TransactionHistoryServiceImpl extends BaseService implements TransactionHistoryService {

	@Override
	public SearchTransactionHistoryResponse searchTransactionHistory(
			SearchTransactionHistoryRequest request) {
		return (SearchTransactionHistoryResponse) execute("SearchTransactionHistory", "Transaction History", request, new SearchTransactionHistoryResponse());
	}

	@Override
	public TransactionHistoryDetailsResponse enquireTransactionHistoryDetails(
			TransactionHistoryDetailsRequest request) {
		// This key adds Enquire to the TransactionHistoryDetails message type name, while the
		// search key above matches its message type name exactly.
		return (TransactionHistoryDetailsResponse) execute("EnquireTransactionHistoryDetails", "Transaction History Details", request, new TransactionHistoryDetailsResponse());
	}
}
