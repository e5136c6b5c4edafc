package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.ChangeLoginIdRequest;
import com.ralnotec.trade.service.ChangeLoginIdService;
import com.ralnotec.trade.service.ChangeLoginIdServiceImpl;

/**
 * Task that sends a ChangeLoginIdRequest through ChangeLoginIdService.changeLoginId and passes the
 * response to the callback.
 */
public class ChangeLoginIdTask<Request, Response> extends RequestTask<Request, Response> {

	private ChangeLoginIdService changeLoginIdService = new ChangeLoginIdServiceImpl();

	public ChangeLoginIdTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a ChangeLoginIdRequest; the Response cast is unchecked.
		return (Response) this.changeLoginIdService.changeLoginId((ChangeLoginIdRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
