package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.QuoteRequest;
import com.ralnotec.trade.service.QuoteService;
import com.ralnotec.trade.service.QuoteServiceImpl;

/**
 * Task that sends a QuoteRequest through QuoteService.quote and passes the response to the
 * callback.
 */
public class QuoteTask<Request, Response> extends RequestTask<Request, Response> {

	private QuoteService quoteService = new QuoteServiceImpl();

	public QuoteTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a QuoteRequest; the Response cast is unchecked.
		return (Response) this.quoteService.quote((QuoteRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
