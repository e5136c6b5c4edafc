package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SearchProxyFormRequest;
import com.ralnotec.trade.service.ProxyFormClient;
import com.ralnotec.trade.service.ProxyFormService;

/**
 * Task that sends a SearchProxyFormRequest through ProxyFormService.searchProxyForm and passes the
 * response to the callback.
 */
public class ProxyFormSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private ProxyFormService proxyFormService = new ProxyFormClient();

	public ProxyFormSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchProxyFormRequest; the Response cast is unchecked.
		return (Response) this.proxyFormService.searchProxyForm((SearchProxyFormRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
