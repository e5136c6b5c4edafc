package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.ForgetPasswordRequest;
import com.ralnotec.trade.service.PasswordServiceImpl;
import com.ralnotec.trade.service.SecurityService;

/**
 * Task that sends a ForgetPasswordRequest through SecurityService.forgetPassword and passes the
 * response to the callback.
 */
public class ForgetPasswordTask<Request, Response> extends RequestTask<Request, Response> {

	private SecurityService securityService = new PasswordServiceImpl();

	public ForgetPasswordTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a ForgetPasswordRequest; the Response cast is unchecked.
		return (Response) this.securityService.forgetPassword((ForgetPasswordRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
