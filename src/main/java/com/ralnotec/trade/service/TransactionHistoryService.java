/*
 * Declares two transaction history operations, a history search and a details enquiry, each with
 * its own request and response types.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryRequest;
import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryResponse;
import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsRequest;
import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsResponse;

public interface TransactionHistoryService {

	SearchTransactionHistoryResponse searchTransactionHistory(SearchTransactionHistoryRequest request);

	TransactionHistoryDetailsResponse enquireTransactionHistoryDetails(TransactionHistoryDetailsRequest request);

}
