package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.offer.EnquireOfferClientApplicationRequest;
import com.ralnotec.trade.service.OfferService;
import com.ralnotec.trade.service.OfferServiceClient;

/**
 * Task that sends an EnquireOfferClientApplicationRequest through
 * OfferService.enquireOfferClientApplication and passes the response to the callback.
 */
public class OfferClientApplicationTask<Request, Response> extends RequestTask<Request, Response> {

	private OfferService offerService = new OfferServiceClient();

	public OfferClientApplicationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireOfferClientApplicationRequest; the Response cast
		// is unchecked.
		return (Response) this.offerService.enquireOfferClientApplication((EnquireOfferClientApplicationRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
