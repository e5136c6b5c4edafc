package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CancelSharesDepositRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends a CancelSharesDepositRequest through AccountService.cancelSharesDeposit and
 * passes the response to the callback.
 */
public class CancelSharesDepositTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public CancelSharesDepositTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CancelSharesDepositRequest; the Response cast is
		// unchecked.
		return (Response) this.accountService.cancelSharesDeposit((CancelSharesDepositRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
