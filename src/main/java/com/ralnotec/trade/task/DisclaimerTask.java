package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.DisclaimerRequest;
import com.ralnotec.trade.service.DisclaimerService;
import com.ralnotec.trade.service.DisclaimerServiceImpl;

/**
 * Task that sends a DisclaimerRequest through DisclaimerService.enquireDisclaimer and passes the
 * response to the callback.
 */
public class DisclaimerTask<Request, Response> extends RequestTask<Request, Response> {

	private DisclaimerService disclaimerService = new DisclaimerServiceImpl();

	public DisclaimerTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a DisclaimerRequest; the Response cast is unchecked.
		return (Response) this.disclaimerService.enquireDisclaimer((DisclaimerRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
