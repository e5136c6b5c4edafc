package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.notification.SearchNotificationRequest;
import com.ralnotec.trade.service.NotificationService;
import com.ralnotec.trade.service.NotificationServiceImpl;

/**
 * Task that sends a SearchNotificationRequest through NotificationService.searchNotification and
 * passes the response to the callback.
 */
public class NotificationSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private NotificationService notificationService = new NotificationServiceImpl();

	public NotificationSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchNotificationRequest; the Response cast is unchecked.
		return (Response) this.notificationService.searchNotification((SearchNotificationRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
