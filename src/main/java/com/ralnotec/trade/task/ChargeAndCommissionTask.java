package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.ChargeAndCommissionRequest;
import com.ralnotec.trade.service.ChargeCommissionService;
import com.ralnotec.trade.service.ChargeCommissionServiceImpl;

/**
 * Task that sends a ChargeAndCommissionRequest through ChargeCommissionService.chargeAndCommission
 * and passes the response to the callback.
 */
public class ChargeAndCommissionTask<Request, Response> extends RequestTask<Request, Response> {

	private ChargeCommissionService chargeCommissionService = new ChargeCommissionServiceImpl();

	public ChargeAndCommissionTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a ChargeAndCommissionRequest; the Response cast is
		// unchecked.
		return (Response) this.chargeCommissionService.chargeAndCommission((ChargeAndCommissionRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
