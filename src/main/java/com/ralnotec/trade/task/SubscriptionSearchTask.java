package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.subscription.SearchSubscriptionRequest;
import com.ralnotec.trade.service.SubscriptionService;
import com.ralnotec.trade.service.SubscriptionServiceImpl;

/**
 * Task that sends a SearchSubscriptionRequest through SubscriptionService.searchSubscription and
 * passes the response to the callback.
 */
public class SubscriptionSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private SubscriptionService subscriptionService = new SubscriptionServiceImpl();

	public SubscriptionSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchSubscriptionRequest; the Response cast is unchecked.
		return (Response) this.subscriptionService.searchSubscription((SearchSubscriptionRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
