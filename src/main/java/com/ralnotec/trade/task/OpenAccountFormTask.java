package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.OpenAccountFormRequest;
import com.ralnotec.trade.service.AccountFormClient;
import com.ralnotec.trade.service.AccountFormService;

/**
 * Task that sends an OpenAccountFormRequest through AccountFormService.getOpenAccountForm and
 * passes the response to the callback.
 */
public class OpenAccountFormTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountFormService accountFormService = new AccountFormClient();

	public OpenAccountFormTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an OpenAccountFormRequest; the Response cast is unchecked.
		return (Response) this.accountFormService.getOpenAccountForm((OpenAccountFormRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
