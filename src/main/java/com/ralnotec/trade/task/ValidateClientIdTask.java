package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.ValidateClientIdRequest;
import com.ralnotec.trade.service.AccountFormClient;
import com.ralnotec.trade.service.AccountFormService;

/**
 * Task that sends a ValidateClientIdRequest through AccountFormService.validateClientId and passes
 * the response to the callback.
 */
public class ValidateClientIdTask<Request, Response> extends RequestTask<Request, Response> {

	private AccountFormService accountFormService = new AccountFormClient();

	public ValidateClientIdTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a ValidateClientIdRequest; the Response cast is unchecked.
		return (Response) this.accountFormService.validateClientId((ValidateClientIdRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
