/*
 * Calls enquireAllAccountBalance on an AccountServiceImpl with the first parameter. It returns
 * whatever the service gives back as the task's response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.account.EnquireAllAccountBalanceRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

public class EnquireAllAccountBalanceTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();
	
	public EnquireAllAccountBalanceTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Casting the result to Response is unchecked, so the declared Response type is not
		// verified here.
		return (Response) this.accountService.enquireAllAccountBalance((EnquireAllAccountBalanceRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}

}
