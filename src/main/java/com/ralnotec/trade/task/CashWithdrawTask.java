package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CashWithdrawRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends a CashWithdrawRequest through AccountService.cashWithdraw and passes the
 * response to the callback.
 */
public class CashWithdrawTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public CashWithdrawTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CashWithdrawRequest; the Response cast is unchecked.
		return (Response) this.accountService.cashWithdraw((CashWithdrawRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
