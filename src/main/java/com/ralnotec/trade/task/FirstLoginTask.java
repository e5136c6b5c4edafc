package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.FirstLoginRequest;
import com.ralnotec.trade.service.FirstLoginService;
import com.ralnotec.trade.service.FirstLoginServiceImpl;

/**
 * Task that sends a FirstLoginRequest through FirstLoginService.firstLogin and passes the response
 * to the callback.
 */
public class FirstLoginTask<Request, Response> extends RequestTask<Request, Response> {

	private FirstLoginService firstLoginService = new FirstLoginServiceImpl();

	public FirstLoginTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a FirstLoginRequest; the Response cast is unchecked.
		return (Response) this.firstLoginService.firstLogin((FirstLoginRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
