/*
 * Runs getAccountBalance for the first request parameter on an AccountServiceImpl that each task
 * creates for itself. It hands the result on unchanged as the task's response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.AccountBalanceRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

public class AccountBalanceTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();
	
	public AccountBalanceTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and an
		// element of another type throws ClassCastException.
		return (Response) this.accountService.getAccountBalance((AccountBalanceRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}

}
