package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionRequest;
import com.ralnotec.trade.service.CorporateActionService;
import com.ralnotec.trade.service.CorporateActionServiceImpl;

/**
 * Task that sends an UpdateCorporateActionClientOptionRequest through
 * CorporateActionService.updateCorporateActionClientOption and passes the response to the
 * callback.
 */
public class UpdateCorporateActionClientOptionTask<Request, Response> extends RequestTask<Request, Response> {

	private CorporateActionService corporateActionService = new CorporateActionServiceImpl();

	public UpdateCorporateActionClientOptionTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateCorporateActionClientOptionRequest; the Response
		// cast is unchecked.
		return (Response) this.corporateActionService.updateCorporateActionClientOption((UpdateCorporateActionClientOptionRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
