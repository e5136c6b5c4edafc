package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeRequest;
import com.ralnotec.trade.service.InstrumentCodeService;
import com.ralnotec.trade.service.InstrumentCodeServiceImpl;

/**
 * Task that sends an EnquireInstrumentCodeRequest through
 * InstrumentCodeService.enquireInstrumentCode and passes the response to the callback.
 */
public class InstrumentCodeTask<Request, Response> extends RequestTask<Request, Response> {

	private InstrumentCodeService instrumentCodeService = new InstrumentCodeServiceImpl();

	public InstrumentCodeTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireInstrumentCodeRequest; the Response cast is
		// unchecked.
		return (Response) this.instrumentCodeService.enquireInstrumentCode((EnquireInstrumentCodeRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
