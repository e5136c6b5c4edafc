package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CancelWithdrawRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends a CancelWithdrawRequest through AccountService.cancelWithdraw and passes the
 * response to the callback.
 */
public class CancelWithdrawTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public CancelWithdrawTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CancelWithdrawRequest; the Response cast is unchecked.
		return (Response) this.accountService.cancelWithdraw((CancelWithdrawRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
