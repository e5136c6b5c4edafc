package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormRequest;
import com.ralnotec.trade.service.ProxyFormClient;
import com.ralnotec.trade.service.ProxyFormService;

/**
 * Task that sends an UpdateClientVoteFormRequest through ProxyFormService.updateClientVoteForm and
 * passes the response to the callback.
 */
public class UpdateClientVoteFormTask<Request, Response> extends RequestTask<Request, Response> {

	private ProxyFormService proxyFormService = new ProxyFormClient();

	public UpdateClientVoteFormTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateClientVoteFormRequest; the Response cast is
		// unchecked.
		return (Response) this.proxyFormService.updateClientVoteForm((UpdateClientVoteFormRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
