package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.GenerateStatementRequest;
import com.ralnotec.trade.service.StatementService;
import com.ralnotec.trade.service.StatementServiceImpl;

/**
 * Task that sends a GenerateStatementRequest through StatementService.generateStatement and passes
 * the response to the callback.
 */
public class GenerateStatementTask<Request, Response> extends RequestTask<Request, Response> {

	private StatementService statementService = new StatementServiceImpl();

	public GenerateStatementTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a GenerateStatementRequest; the Response cast is unchecked.
		return (Response) this.statementService.generateStatement((GenerateStatementRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
