package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.LogonRequest;
import com.ralnotec.trade.service.LogonService;
import com.ralnotec.trade.service.LogonServiceImpl;

/**
 * Task that sends a LogonRequest through LogonService.logon and passes the response to the
 * callback.
 */
public class LogonTask<Request, Response> extends RequestTask<Request, Response> {

	private LogonService logonService = new LogonServiceImpl();

	public LogonTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a LogonRequest; the Response cast is unchecked.
		return (Response) this.logonService.logon((LogonRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
