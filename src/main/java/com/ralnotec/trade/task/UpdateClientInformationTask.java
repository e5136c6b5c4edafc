package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdateClientInformationRequest;
import com.ralnotec.trade.service.ProfileClient;
import com.ralnotec.trade.service.ProfileService;

/**
 * Task that sends an UpdateClientInformationRequest through ProfileService.updateClientInformation
 * and passes the response to the callback.
 */
public class UpdateClientInformationTask<Request, Response> extends RequestTask<Request, Response> {

	private ProfileService profileService = new ProfileClient();

	public UpdateClientInformationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateClientInformationRequest; the Response cast is
		// unchecked.
		return (Response) this.profileService.updateClientInformation((UpdateClientInformationRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
