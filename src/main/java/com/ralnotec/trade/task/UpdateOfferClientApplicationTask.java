package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.offer.UpdateOfferClientApplicationRequest;
import com.ralnotec.trade.service.OfferService;
import com.ralnotec.trade.service.OfferServiceClient;

/**
 * Task that sends an UpdateOfferClientApplicationRequest through
 * OfferService.updateOfferClientApplication and passes the response to the callback.
 */
public class UpdateOfferClientApplicationTask<Request, Response> extends RequestTask<Request, Response> {

	private OfferService offerService = new OfferServiceClient();

	public UpdateOfferClientApplicationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateOfferClientApplicationRequest; the Response cast is
		// unchecked.
		return (Response) this.offerService.updateOfferClientApplication((UpdateOfferClientApplicationRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
