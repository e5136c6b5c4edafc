package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SearchOfferRequest;
import com.ralnotec.trade.service.OfferService;
import com.ralnotec.trade.service.OfferServiceClient;

/**
 * Task that sends a SearchOfferRequest through OfferService.searchOffer and passes the response to
 * the callback.
 */
public class OfferSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private OfferService offerService = new OfferServiceClient();

	public OfferSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchOfferRequest; the Response cast is unchecked.
		return (Response) this.offerService.searchOffer((SearchOfferRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
