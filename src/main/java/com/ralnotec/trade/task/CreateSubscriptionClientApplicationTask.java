/*
 * Calls createSubscriptionClientApplication on a SubscriptionServiceImpl with only the first
 * parameter. It returns the service's reply as the response through RequestTask's normal result
 * handling.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.subscription.CreateSubscriptionClientApplicationRequest;
import com.ralnotec.trade.service.SubscriptionService;
import com.ralnotec.trade.service.SubscriptionServiceImpl;

public class CreateSubscriptionClientApplicationTask<Request, Response> extends RequestTask<Request, Response> {
	
	/**
	 * Created when the task is built, so each task instance uses its own service object.
	 */
	private SubscriptionService subscriptionService = new SubscriptionServiceImpl();

	public CreateSubscriptionClientApplicationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		return (Response) this.subscriptionService.createSubscriptionClientApplication((CreateSubscriptionClientApplicationRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}

}
