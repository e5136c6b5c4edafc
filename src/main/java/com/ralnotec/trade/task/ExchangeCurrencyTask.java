package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.ExchangeCurrencyRequest;
import com.ralnotec.trade.service.AccountService;
import com.ralnotec.trade.service.AccountServiceImpl;

/**
 * Task that sends an ExchangeCurrencyRequest through AccountService.exchangeCurrency and passes
 * the response to the callback.
 */
public class ExchangeCurrencyTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountService accountService = new AccountServiceImpl();

	public ExchangeCurrencyTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an ExchangeCurrencyRequest; the Response cast is unchecked.
		return (Response) this.accountService.exchangeCurrency((ExchangeCurrencyRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
