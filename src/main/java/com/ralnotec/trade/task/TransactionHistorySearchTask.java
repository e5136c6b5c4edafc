package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SearchTransactionHistoryRequest;
import com.ralnotec.trade.service.TransactionHistoryService;
import com.ralnotec.trade.service.TransactionHistoryServiceImpl;

/**
 * Task that sends a SearchTransactionHistoryRequest through
 * TransactionHistoryService.searchTransactionHistory and passes the response to the callback.
 */
public class TransactionHistorySearchTask<Request, Response> extends RequestTask<Request, Response> {

	private TransactionHistoryService transactionHistoryService = new TransactionHistoryServiceImpl();

	public TransactionHistorySearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchTransactionHistoryRequest; the Response cast is
		// unchecked.
		return (Response) this.transactionHistoryService.searchTransactionHistory((SearchTransactionHistoryRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
