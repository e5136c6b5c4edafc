package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.subscription.CancelSubscriptionClientApplicationRequest;
import com.ralnotec.trade.service.SubscriptionService;
import com.ralnotec.trade.service.SubscriptionServiceImpl;

/**
 * Task that sends a CancelSubscriptionClientApplicationRequest through
 * SubscriptionService.cancelSubscriptionClientApplication and passes the response to the callback.
 */
public class CancelSubscriptionClientApplicationTask<Request, Response> extends RequestTask<Request, Response> {

	private SubscriptionService subscriptionService = new SubscriptionServiceImpl();

	public CancelSubscriptionClientApplicationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CancelSubscriptionClientApplicationRequest; the Response
		// cast is unchecked.
		return (Response) this.subscriptionService.cancelSubscriptionClientApplication((CancelSubscriptionClientApplicationRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
