/*
 * Calls enquireAvailableOfferMarginRatio on an OfferServiceClient with the first parameter and
 * returns the service's reply as the task's response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.offer.EnquireAvailableOfferMarginRatioRequest;
import com.ralnotec.trade.service.OfferService;
import com.ralnotec.trade.service.OfferServiceClient;

public class EnquireAvailableOfferMarginRatioTask<Request, Response> extends RequestTask<Request, Response> {

	private OfferService offerService = new OfferServiceClient();
	
	public EnquireAvailableOfferMarginRatioTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read. A request of another type throws ClassCastException before any
		// service call.
		return (Response) this.offerService.enquireAvailableOfferMarginRatio((EnquireAvailableOfferMarginRatioRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}


}
