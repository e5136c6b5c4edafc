package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceRequest;
import com.ralnotec.trade.service.PreferenceClient;
import com.ralnotec.trade.service.PreferenceService;

/**
 * Task that sends an UpdateNotificationPreferenceRequest through
 * PreferenceService.updateNotificationPreference and passes the response to the callback.
 */
public class UpdateNotificationPreferenceTask<Request, Response> extends RequestTask<Request, Response> {

	private PreferenceService preferenceService = new PreferenceClient();

	public UpdateNotificationPreferenceTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateNotificationPreferenceRequest; the Response cast is
		// unchecked.
		return (Response) this.preferenceService.updateNotificationPreference((UpdateNotificationPreferenceRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
