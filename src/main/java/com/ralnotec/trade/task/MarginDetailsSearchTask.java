package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsRequest;
import com.ralnotec.trade.service.InstrumentMarginService;
import com.ralnotec.trade.service.InstrumentMarginServiceImpl;

/**
 * Task that sends a SearchInstrumentMarginDetailsRequest through
 * InstrumentMarginService.searchInstrumentMarginDetails and passes the response to the callback.
 */
public class MarginDetailsSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private InstrumentMarginService instrumentMarginService = new InstrumentMarginServiceImpl();

	public MarginDetailsSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchInstrumentMarginDetailsRequest; the Response cast is
		// unchecked.
		return (Response) this.instrumentMarginService.searchInstrumentMarginDetails((SearchInstrumentMarginDetailsRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
