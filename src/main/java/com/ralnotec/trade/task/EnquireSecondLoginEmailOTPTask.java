package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.login.EnquireSecondLoginEmailOTPRequest;
import com.ralnotec.trade.service.PasswordServiceImpl;
import com.ralnotec.trade.service.SecurityService;

/**
 * Task that sends an EnquireSecondLoginEmailOTPRequest through
 * SecurityService.enquireSecondLoginEmailOtp and passes the response to the callback.
 */
public class EnquireSecondLoginEmailOTPTask<Request, Response> extends RequestTask<Request, Response> {

	private SecurityService securityService = new PasswordServiceImpl();

	public EnquireSecondLoginEmailOTPTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireSecondLoginEmailOTPRequest; the Response cast is
		// unchecked.
		return (Response) this.securityService.enquireSecondLoginEmailOtp((EnquireSecondLoginEmailOTPRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
