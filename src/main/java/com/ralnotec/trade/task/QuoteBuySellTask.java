package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.QuoteBuySellRequest;
import com.ralnotec.trade.service.OrderClient;
import com.ralnotec.trade.service.OrderService;

/**
 * Task that fetches the order-ticket quote through OrderService and passes the result to the callback.
 */
public class QuoteBuySellTask<Request, Response> extends RequestTask<Request, Response> {

	private OrderService orderService = new OrderClient();

	public QuoteBuySellTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a QuoteBuySellRequest; the Response cast is unchecked.
		return (Response) this.orderService.quoteBuySell((QuoteBuySellRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
