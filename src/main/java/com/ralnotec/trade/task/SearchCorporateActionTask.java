package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SearchCorporateActionRequest;
import com.ralnotec.trade.service.CorporateActionService;
import com.ralnotec.trade.service.CorporateActionServiceImpl;

/**
 * Task that sends a SearchCorporateActionRequest through
 * CorporateActionService.searchCorporateAction and passes the response to the callback.
 */
public class SearchCorporateActionTask<Request, Response> extends RequestTask<Request, Response> {

	private CorporateActionService corporateActionService = new CorporateActionServiceImpl();

	public SearchCorporateActionTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchCorporateActionRequest; the Response cast is
		// unchecked.
		return (Response) this.corporateActionService.searchCorporateAction((SearchCorporateActionRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
