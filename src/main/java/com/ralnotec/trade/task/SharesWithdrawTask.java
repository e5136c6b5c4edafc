package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SharesWithdrawRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends a SharesWithdrawRequest through AccountService.sharesWithdraw and passes the
 * response to the callback.
 */
public class SharesWithdrawTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public SharesWithdrawTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SharesWithdrawRequest; the Response cast is unchecked.
		return (Response) this.accountService.sharesWithdraw((SharesWithdrawRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
