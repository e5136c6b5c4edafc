package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateRequest;
import com.ralnotec.trade.service.AccountFormClient;
import com.ralnotec.trade.service.AccountFormService;

/**
 * Task that sends an OpenAccountFormGenerateRequest through
 * AccountFormService.generateOpenAccountForm and passes the response to the callback.
 */
public class OpenAccountFormGenerateTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountFormService accountFormService = new AccountFormClient();

	public OpenAccountFormGenerateTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an OpenAccountFormGenerateRequest; the Response cast is
		// unchecked.
		return (Response) this.accountFormService.generateOpenAccountForm((OpenAccountFormGenerateRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
