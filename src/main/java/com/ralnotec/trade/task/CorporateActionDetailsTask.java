package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsRequest;
import com.ralnotec.trade.service.CorporateActionService;
import com.ralnotec.trade.service.CorporateActionServiceImpl;

/**
 * Task that sends an EnquireCorporateActionDetailsRequest through
 * CorporateActionService.enquireCorporateActionDetails and passes the response to the callback.
 */
public class CorporateActionDetailsTask<Request, Response> extends RequestTask<Request, Response> {

	private CorporateActionService corporateActionService = new CorporateActionServiceImpl();

	public CorporateActionDetailsTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireCorporateActionDetailsRequest; the Response cast
		// is unchecked.
		return (Response) this.corporateActionService.enquireCorporateActionDetails((EnquireCorporateActionDetailsRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
