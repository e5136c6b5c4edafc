package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdatePriceAlertRequest;
import com.ralnotec.trade.service.PriceAlertClient;
import com.ralnotec.trade.service.PriceAlertService;

/**
 * Task that sends an UpdatePriceAlertRequest through PriceAlertService.updatePriceAlert and passes
 * the response to the callback.
 */
public class UpdatePriceAlertTask<Request, Response> extends RequestTask<Request, Response> {

	private PriceAlertService priceAlertService = new PriceAlertClient();

	public UpdatePriceAlertTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdatePriceAlertRequest; the Response cast is unchecked.
		return (Response) this.priceAlertService.updatePriceAlert((UpdatePriceAlertRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
