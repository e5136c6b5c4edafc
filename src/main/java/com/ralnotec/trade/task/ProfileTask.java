package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.ProfileRequest;
import com.ralnotec.trade.service.ProfileClient;
import com.ralnotec.trade.service.ProfileService;

/**
 * Task that sends a ProfileRequest through ProfileService.getProfile and passes the response to
 * the callback.
 */
public class ProfileTask<Request, Response> extends RequestTask<Request, Response> {

	private ProfileService profileService = new ProfileClient();

	public ProfileTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a ProfileRequest; the Response cast is unchecked.
		return (Response) this.profileService.getProfile((ProfileRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
