package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdRequest;
import com.ralnotec.trade.service.DefaultAccountService;
import com.ralnotec.trade.service.DefaultAccountServiceImpl;

/**
 * Task that sends an UpdateDefaultAccountIdRequest through
 * DefaultAccountService.updateDefaultAccountId and passes the response to the callback.
 */
public class UpdateDefaultAccountIdTask<Request, Response> extends RequestTask<Request, Response> {

	private DefaultAccountService defaultAccountService = new DefaultAccountServiceImpl();

	public UpdateDefaultAccountIdTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateDefaultAccountIdRequest; the Response cast is
		// unchecked.
		return (Response) this.defaultAccountService.updateDefaultAccountId((UpdateDefaultAccountIdRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
