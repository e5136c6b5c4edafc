package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.subscription.UpdateSubscriptionClientApplicationRequest;
import com.ralnotec.trade.service.SubscriptionService;
import com.ralnotec.trade.service.SubscriptionServiceImpl;

/**
 * Task that sends an UpdateSubscriptionClientApplicationRequest through
 * SubscriptionService.updateSubscriptionClientApplication and passes the response to the callback.
 */
public class UpdateSubscriptionClientApplicationTask<Request, Response> extends RequestTask<Request, Response> {

	private SubscriptionService subscriptionService = new SubscriptionServiceImpl();

	public UpdateSubscriptionClientApplicationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateSubscriptionClientApplicationRequest; the Response
		// cast is unchecked.
		return (Response) this.subscriptionService.updateSubscriptionClientApplication((UpdateSubscriptionClientApplicationRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
