package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostRequest;
import com.ralnotec.trade.service.PortfolioClient;
import com.ralnotec.trade.service.PortfolioService;

/**
 * Task that sends an UpdatePortfolioCostRequest through PortfolioService.updatePortfolioCost and
 * passes the response to the callback.
 */
public class UpdatePortfolioCostTask<Request, Response> extends RequestTask<Request, Response> {

	private PortfolioService portfolioService = new PortfolioClient();

	public UpdatePortfolioCostTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an UpdatePortfolioCostRequest; the Response cast is
		// unchecked.
		return (Response) this.portfolioService.updatePortfolioCost((UpdatePortfolioCostRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
