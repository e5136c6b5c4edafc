/*
 * Calls createOfferClientApplication on an OfferServiceClient with the first parameter, then hands
 * the returned object on as the task's response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.offer.CreateOfferClientApplicationRequest;
import com.ralnotec.trade.service.OfferService;
import com.ralnotec.trade.service.OfferServiceClient;

public class CreateOfferClientApplicationTask<Request, Response> extends RequestTask<Request, Response> {

	private OfferService offerService = new OfferServiceClient();
	
	public CreateOfferClientApplicationTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Extra elements in params are ignored. A first element of another type throws
		// ClassCastException here.
		return (Response) this.offerService.createOfferClientApplication((CreateOfferClientApplicationRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}
}
