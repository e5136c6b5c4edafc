/*
 * Sends the first parameter to cashDeposit on an AccountServiceImpl and returns the reply as the
 * task's response. Each task creates its own service instance.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CashDepositRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

public class CashDepositTask<Request, Response> extends RequestTask<Request, Response> {
	
	private AccountService accountService = new AccountServiceImpl();

	public CashDepositTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// The cast to Response is unchecked, so a mismatched type only fails where the caller uses
		// the result.
		return (Response) this.accountService.cashDeposit((CashDepositRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}

}
