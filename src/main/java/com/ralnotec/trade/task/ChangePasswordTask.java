/*
 * Passes the first parameter, as a ChangePasswordRequest, to changePassword on a
 * PasswordServiceImpl held through the SecurityService interface. It returns the service's reply
 * as the response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.ChangePasswordRequest;
import com.ralnotec.trade.service.PasswordServiceImpl;
import com.ralnotec.trade.service.SecurityService;

public class ChangePasswordTask<Request, Response> extends RequestTask<Request, Response> {

	private SecurityService securityService = new PasswordServiceImpl();
	
	public ChangePasswordTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		return (Response) this.securityService.changePassword((ChangePasswordRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		// Adds nothing to RequestTask's handling; the response goes on unchanged.
		super.onPostExecute(response);		
	}
	
}
