package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireSecurityChartRequest;
import com.ralnotec.trade.service.SecurityChartService;
import com.ralnotec.trade.service.SecurityChartServiceImpl;

/**
 * Task that sends an EnquireSecurityChartRequest through SecurityChartService.enquireSecurityChart
 * and passes the response to the callback.
 */
public class EnquireSecurityChartTask<Request, Response> extends RequestTask<Request, Response> {

	private SecurityChartService securityChartService = new SecurityChartServiceImpl();

	public EnquireSecurityChartTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireSecurityChartRequest; the Response cast is
		// unchecked.
		return (Response) this.securityChartService.enquireSecurityChart((EnquireSecurityChartRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
