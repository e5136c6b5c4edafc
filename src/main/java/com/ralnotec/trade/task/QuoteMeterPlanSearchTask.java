package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SearchQuoteMeterPlanRequest;
import com.ralnotec.trade.service.QuoteService;
import com.ralnotec.trade.service.QuoteServiceImpl;

/**
 * Task that sends a SearchQuoteMeterPlanRequest through QuoteService.searchQuoteMeterPlan and
 * passes the response to the callback.
 */
public class QuoteMeterPlanSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private QuoteService quoteService = new QuoteServiceImpl();

	public QuoteMeterPlanSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchQuoteMeterPlanRequest; the Response cast is
		// unchecked.
		return (Response) this.quoteService.searchQuoteMeterPlan((SearchQuoteMeterPlanRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
