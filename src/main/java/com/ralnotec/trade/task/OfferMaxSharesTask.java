package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireOfferApplicationMaxSharesRequest;
import com.ralnotec.trade.service.OfferService;
import com.ralnotec.trade.service.OfferServiceClient;

/**
 * Task that sends an EnquireOfferApplicationMaxSharesRequest through
 * OfferService.enquireOfferApplicationMaxShares and passes the response to the callback.
 */
public class OfferMaxSharesTask<Request, Response> extends RequestTask<Request, Response> {

	private OfferService offerService = new OfferServiceClient();

	public OfferMaxSharesTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireOfferApplicationMaxSharesRequest; the Response
		// cast is unchecked.
		return (Response) this.offerService.enquireOfferApplicationMaxShares((EnquireOfferApplicationMaxSharesRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
