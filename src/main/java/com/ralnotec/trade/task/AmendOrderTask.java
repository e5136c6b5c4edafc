package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.AmendOrderRequest;
import com.ralnotec.trade.service.OrderClient;
import com.ralnotec.trade.service.OrderService;

/**
 * Task that amends an order through OrderService and passes the result to the callback.
 */
public class AmendOrderTask<Request, Response> extends RequestTask<Request, Response> {

	private OrderService orderService = new OrderClient();

	public AmendOrderTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a AmendOrderRequest; the Response cast is unchecked.
		return (Response) this.orderService.amendOrder((AmendOrderRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
