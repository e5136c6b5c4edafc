package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.AcceptDisclaimerRequest;
import com.ralnotec.trade.service.DisclaimerService;
import com.ralnotec.trade.service.DisclaimerServiceImpl;

/**
 * Task that sends an AcceptDisclaimerRequest through DisclaimerService.acceptDisclaimer and passes
 * the response to the callback.
 */
public class AcceptDisclaimerTask<Request, Response> extends RequestTask<Request, Response> {

	private DisclaimerService disclaimerService = new DisclaimerServiceImpl();

	public AcceptDisclaimerTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an AcceptDisclaimerRequest; the Response cast is unchecked.
		return (Response) this.disclaimerService.acceptDisclaimer((AcceptDisclaimerRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
