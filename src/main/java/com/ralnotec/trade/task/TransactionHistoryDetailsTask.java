package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.TransactionHistoryDetailsRequest;
import com.ralnotec.trade.service.TransactionHistoryService;
import com.ralnotec.trade.service.TransactionHistoryServiceImpl;

/**
 * Task that sends a TransactionHistoryDetailsRequest through
 * TransactionHistoryService.enquireTransactionHistoryDetails and passes the response to the
 * callback.
 */
public class TransactionHistoryDetailsTask<Request, Response> extends RequestTask<Request, Response> {

	private TransactionHistoryService transactionHistoryService = new TransactionHistoryServiceImpl();

	public TransactionHistoryDetailsTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a TransactionHistoryDetailsRequest; the Response cast is
		// unchecked.
		return (Response) this.transactionHistoryService.enquireTransactionHistoryDetails((TransactionHistoryDetailsRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
