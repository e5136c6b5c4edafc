package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.account.InternalStockTransferRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends an InternalStockTransferRequest through AccountService.internalStockTransfer and
 * passes the response to the callback.
 */
public class InternalStockTransferTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public InternalStockTransferTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an InternalStockTransferRequest; the Response cast is
		// unchecked.
		return (Response) this.accountService.internalStockTransfer((InternalStockTransferRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
