package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.account.InternalCashTransferRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends an InternalCashTransferRequest through AccountService.internalCashTransfer and
 * passes the response to the callback.
 */
public class InternalCashTransferTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public InternalCashTransferTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an InternalCashTransferRequest; the Response cast is
		// unchecked.
		return (Response) this.accountService.internalCashTransfer((InternalCashTransferRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
