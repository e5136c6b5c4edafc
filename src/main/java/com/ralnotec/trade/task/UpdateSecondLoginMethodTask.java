package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdateSecondLoginMethodRequest;
import com.ralnotec.trade.service.PasswordServiceImpl;
import com.ralnotec.trade.service.SecurityService;

/**
 * Task that sends an UpdateSecondLoginMethodRequest through
 * SecurityService.updateSecondLoginMethod and passes the response to the callback.
 */
public class UpdateSecondLoginMethodTask<Request, Response> extends RequestTask<Request, Response> {

	private SecurityService securityService = new PasswordServiceImpl();

	public UpdateSecondLoginMethodTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateSecondLoginMethodRequest; the Response cast is
		// unchecked.
		return (Response) this.securityService.updateSecondLoginMethod((UpdateSecondLoginMethodRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
