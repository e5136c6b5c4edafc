package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.QuoteSummaryRequest;
import com.ralnotec.trade.service.QuoteService;
import com.ralnotec.trade.service.QuoteServiceImpl;

/**
 * Task that sends a QuoteSummaryRequest through QuoteService.quoteSummary and passes the response
 * to the callback.
 */
public class QuoteSummaryTask<Request, Response> extends RequestTask<Request, Response> {

	private QuoteService quoteService = new QuoteServiceImpl();

	public QuoteSummaryTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a QuoteSummaryRequest; the Response cast is unchecked.
		return (Response) this.quoteService.quoteSummary((QuoteSummaryRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
