package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.SearchTradeSummaryRequest;
import com.ralnotec.trade.service.OrderStatusClient;
import com.ralnotec.trade.service.OrderStatusService;

/**
 * Task that sends a SearchTradeSummaryRequest through OrderStatusService.searchTradeSummary and
 * passes the response to the callback.
 */
public class TradeSummarySearchTask<Request, Response> extends RequestTask<Request, Response> {

	private OrderStatusService orderStatusService = new OrderStatusClient();

	public TradeSummarySearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchTradeSummaryRequest; the Response cast is unchecked.
		return (Response) this.orderStatusService.searchTradeSummary((SearchTradeSummaryRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
