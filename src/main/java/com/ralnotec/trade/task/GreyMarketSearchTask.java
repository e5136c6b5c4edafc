package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketRequest;
import com.ralnotec.trade.service.GreyMarketService;
import com.ralnotec.trade.service.GreyMarketServiceImpl;

/**
 * Task that sends a SearchInstrumentGreyMarketRequest through
 * GreyMarketService.searchInstrumentGreyMarket and passes the response to the callback.
 */
public class GreyMarketSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private GreyMarketService greyMarketService = new GreyMarketServiceImpl();

	public GreyMarketSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchInstrumentGreyMarketRequest; the Response cast is
		// unchecked.
		return (Response) this.greyMarketService.searchInstrumentGreyMarket((SearchInstrumentGreyMarketRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
