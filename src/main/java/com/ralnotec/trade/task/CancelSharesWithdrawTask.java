package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CancelSharesWithdrawRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends a CancelSharesWithdrawRequest through AccountService.cancelSharesWithdraw and
 * passes the response to the callback.
 */
public class CancelSharesWithdrawTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public CancelSharesWithdrawTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CancelSharesWithdrawRequest; the Response cast is
		// unchecked.
		return (Response) this.accountService.cancelSharesWithdraw((CancelSharesWithdrawRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
