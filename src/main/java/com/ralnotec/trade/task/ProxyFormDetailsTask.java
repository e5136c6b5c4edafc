package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsRequest;
import com.ralnotec.trade.service.ProxyFormClient;
import com.ralnotec.trade.service.ProxyFormService;

/**
 * Task that sends an EnquireProxyFormDetailsRequest through
 * ProxyFormService.enquireProxyFormDetails and passes the response to the callback.
 */
public class ProxyFormDetailsTask<Request, Response> extends RequestTask<Request, Response> {

	private ProxyFormService proxyFormService = new ProxyFormClient();

	public ProxyFormDetailsTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an EnquireProxyFormDetailsRequest; the Response cast is
		// unchecked.
		return (Response) this.proxyFormService.enquireProxyFormDetails((EnquireProxyFormDetailsRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
