package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.StatementRequest;
import com.ralnotec.trade.service.StatementService;
import com.ralnotec.trade.service.StatementServiceImpl;

/**
 * Task that sends a StatementRequest through StatementService.enquireStatement and passes the
 * response to the callback.
 */
public class StatementTask<Request, Response> extends RequestTask<Request, Response> {

	private StatementService statementService = new StatementServiceImpl();

	public StatementTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a StatementRequest; the Response cast is unchecked.
		return (Response) this.statementService.enquireStatement((StatementRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
