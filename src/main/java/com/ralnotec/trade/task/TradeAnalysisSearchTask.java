package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisRequest;
import com.ralnotec.trade.service.TradeAnalysisService;
import com.ralnotec.trade.service.TradeAnalysisServiceImpl;

/**
 * Task that sends a SearchTradeAnalysisRequest through TradeAnalysisService.searchTradeAnalysis
 * and passes the response to the callback.
 */
public class TradeAnalysisSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private TradeAnalysisService tradeAnalysisService = new TradeAnalysisServiceImpl();

	public TradeAnalysisSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchTradeAnalysisRequest; the Response cast is
		// unchecked.
		return (Response) this.tradeAnalysisService.searchTradeAnalysis((SearchTradeAnalysisRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
