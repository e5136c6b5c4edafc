/*
 * Sends the first parameter as a SharesDepositRequest to sharesDeposit on an AccountServiceImpl
 * and returns the reply as the task's response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SharesDepositRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

public class SharesDepositTask<Request, Response> extends RequestTask<Request, Response> {
	
	private AccountService accountService = new AccountServiceImpl();
	
	public SharesDepositTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		return (Response) this.accountService.sharesDeposit((SharesDepositRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		// Passes the response to RequestTask unchanged; nothing is added here.
		super.onPostExecute(response);		
	}
	
}
