package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquirePriceAlertRequest;
import com.ralnotec.trade.service.PriceAlertClient;
import com.ralnotec.trade.service.PriceAlertService;

/**
 * Task that sends an EnquirePriceAlertRequest through PriceAlertService.enquirePriceAlert and
 * passes the response to the callback.
 */
public class PriceAlertTask<Request, Response> extends RequestTask<Request, Response> {

	private PriceAlertService priceAlertService = new PriceAlertClient();

	public PriceAlertTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquirePriceAlertRequest; the Response cast is unchecked.
		return (Response) this.priceAlertService.enquirePriceAlert((EnquirePriceAlertRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
