package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.offer.EstimateOfferApplicationCostRequest;
import com.ralnotec.trade.service.OfferService;
import com.ralnotec.trade.service.OfferServiceClient;

/**
 * Task that sends an EstimateOfferApplicationCostRequest through
 * OfferService.estimateOfferApplicationCost and passes the response to the callback.
 */
public class EstimateOfferApplicationCostTask<Request, Response> extends RequestTask<Request, Response> {

	private OfferService offerService = new OfferServiceClient();

	public EstimateOfferApplicationCostTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EstimateOfferApplicationCostRequest; the Response cast is
		// unchecked.
		return (Response) this.offerService.estimateOfferApplicationCost((EstimateOfferApplicationCostRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
