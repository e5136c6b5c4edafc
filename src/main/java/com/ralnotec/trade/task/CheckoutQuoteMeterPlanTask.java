package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CheckoutQuoteMeterPlanRequest;
import com.ralnotec.trade.service.QuoteService;
import com.ralnotec.trade.service.QuoteServiceImpl;

/**
 * Task that sends a CheckoutQuoteMeterPlanRequest through QuoteService.checkoutQuoteMeterPlan and
 * passes the response to the callback.
 */
public class CheckoutQuoteMeterPlanTask<Request, Response> extends RequestTask<Request, Response> {

	private QuoteService quoteService = new QuoteServiceImpl();

	public CheckoutQuoteMeterPlanTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CheckoutQuoteMeterPlanRequest; the Response cast is
		// unchecked.
		return (Response) this.quoteService.checkoutQuoteMeterPlan((CheckoutQuoteMeterPlanRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
