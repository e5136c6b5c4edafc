package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.BatchSellRequest;
import com.ralnotec.trade.service.PortfolioClient;
import com.ralnotec.trade.service.PortfolioService;

/**
 * Task that sends a BatchSellRequest through PortfolioService.batchSell and passes the response to
 * the callback.
 */
public class BatchSellTask<Request, Response> extends RequestTask<Request, Response> {

	private PortfolioService portfolioService = new PortfolioClient();

	public BatchSellTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a BatchSellRequest; the Response cast is unchecked.
		return (Response) this.portfolioService.batchSell((BatchSellRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
