package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeRequest;
import com.ralnotec.trade.service.InstrumentCodeService;
import com.ralnotec.trade.service.InstrumentCodeServiceImpl;

/**
 * Task that sends a SearchInstrumentCodeRequest through InstrumentCodeService.searchInstrumentCode
 * and passes the response to the callback.
 */
public class SearchInstrumentCodeTask<Request, Response> extends RequestTask<Request, Response> {

	private InstrumentCodeService instrumentCodeService = new InstrumentCodeServiceImpl();

	public SearchInstrumentCodeTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchInstrumentCodeRequest; the Response cast is
		// unchecked.
		return (Response) this.instrumentCodeService.searchInstrumentCode((SearchInstrumentCodeRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
