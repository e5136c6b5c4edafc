package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquirePreferenceRequest;
import com.ralnotec.trade.service.PreferenceClient;
import com.ralnotec.trade.service.PreferenceService;

/**
 * Task that sends an EnquirePreferenceRequest through PreferenceService.enquirePreference and
 * passes the response to the callback.
 */
public class PreferenceTask<Request, Response> extends RequestTask<Request, Response> {

	private PreferenceService preferenceService = new PreferenceClient();

	public PreferenceTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquirePreferenceRequest; the Response cast is unchecked.
		return (Response) this.preferenceService.enquirePreference((EnquirePreferenceRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
