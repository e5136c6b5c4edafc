package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CancelCashDepositRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends a CancelCashDepositRequest through AccountService.cancelCashDeposit and
 * passes the response to the callback.
 */
public class CancelCashDepositTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public CancelCashDepositTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CancelCashDepositRequest; the Response cast is
		// unchecked.
		return (Response) this.accountService.cancelCashDeposit((CancelCashDepositRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
