/*
 * Calls enquireSecondLoginMethod on a PasswordServiceImpl, held as a SecurityService, with the
 * first parameter. It returns that reply as the response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireSecondLoginMethodRequest;
import com.ralnotec.trade.service.PasswordServiceImpl;
import com.ralnotec.trade.service.SecurityService;

public class EnquireSecondLoginMethodTask<Request, Response> extends RequestTask<Request, Response> {
	
	private SecurityService securityService = new PasswordServiceImpl();
	
	public EnquireSecondLoginMethodTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {		
		// A null first element passes the cast and reaches the service as a null request.
		return (Response) this.securityService.enquireSecondLoginMethod((EnquireSecondLoginMethodRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}

}
