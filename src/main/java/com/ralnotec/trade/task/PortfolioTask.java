package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.PortfolioRequest;
import com.ralnotec.trade.service.PortfolioClient;
import com.ralnotec.trade.service.PortfolioService;

/**
 * Task that sends a PortfolioRequest through PortfolioService.searchPortfolio and passes the
 * response to the callback.
 */
public class PortfolioTask<Request, Response> extends RequestTask<Request, Response> {

	private PortfolioService portfolioService = new PortfolioClient();

	public PortfolioTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a PortfolioRequest; the Response cast is unchecked.
		return (Response) this.portfolioService.searchPortfolio((PortfolioRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
