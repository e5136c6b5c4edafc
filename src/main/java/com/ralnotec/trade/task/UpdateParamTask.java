package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdateParamRequest;
import com.ralnotec.trade.service.BatchSellLimitService;
import com.ralnotec.trade.service.BatchSellLimitServiceImpl;

/**
 * Task that sends an UpdateParamRequest through BatchSellLimitService.updateBatchSellLimit and
 * passes the response to the callback.
 */
public class UpdateParamTask<Request, Response> extends RequestTask<Request, Response> {

	private BatchSellLimitService batchSellLimitService = new BatchSellLimitServiceImpl();

	public UpdateParamTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdateParamRequest; the Response cast is unchecked.
		return (Response) this.batchSellLimitService.updateBatchSellLimit((UpdateParamRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
