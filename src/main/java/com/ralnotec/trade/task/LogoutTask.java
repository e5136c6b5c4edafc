package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.LogoutRequest;
import com.ralnotec.trade.service.LogoutService;
import com.ralnotec.trade.service.LogoutServiceImpl;

/**
 * Task that sends a LogoutRequest through LogoutService.logout and passes the response to the
 * callback.
 */
public class LogoutTask<Request, Response> extends RequestTask<Request, Response> {

	private LogoutService logoutService = new LogoutServiceImpl();

	public LogoutTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a LogoutRequest; the Response cast is unchecked.
		return (Response) this.logoutService.logout((LogoutRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
