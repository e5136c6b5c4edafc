package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.offer.CancelOfferClientApplicationRequest;
import com.ralnotec.trade.service.OfferService;
import com.ralnotec.trade.service.OfferServiceClient;

/**
 * Task that sends a CancelOfferClientApplicationRequest through
 * OfferService.cancelOfferClientApplication and passes the response to the callback.
 */
public class CancelOfferClientApplicationTask<Request, Response> extends RequestTask<Request, Response> {

	private OfferService offerService = new OfferServiceClient();

	public CancelOfferClientApplicationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CancelOfferClientApplicationRequest; the Response cast is
		// unchecked.
		return (Response) this.offerService.cancelOfferClientApplication((CancelOfferClientApplicationRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
