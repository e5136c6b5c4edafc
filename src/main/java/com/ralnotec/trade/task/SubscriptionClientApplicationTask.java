package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.subscription.EnquireSubscriptionClientApplicationRequest;
import com.ralnotec.trade.service.SubscriptionService;
import com.ralnotec.trade.service.SubscriptionServiceImpl;

/**
 * Task that sends an EnquireSubscriptionClientApplicationRequest through
 * SubscriptionService.enquireSubscriptionClientApplication and passes the response to the
 * callback.
 */
public class SubscriptionClientApplicationTask<Request, Response> extends RequestTask<Request, Response> {

	private SubscriptionService subscriptionService = new SubscriptionServiceImpl();

	public SubscriptionClientApplicationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireSubscriptionClientApplicationRequest; the Response
		// cast is unchecked.
		return (Response) this.subscriptionService.enquireSubscriptionClientApplication((EnquireSubscriptionClientApplicationRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
