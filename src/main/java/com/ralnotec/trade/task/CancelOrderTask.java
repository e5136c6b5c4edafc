package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CancelOrderRequest;
import com.ralnotec.trade.service.OrderStatusClient;
import com.ralnotec.trade.service.OrderStatusService;

/**
 * Task that sends a CancelOrderRequest through OrderStatusService.cancelOrder and passes the
 * response to the callback.
 */
public class CancelOrderTask<Request, Response> extends RequestTask<Request, Response> {

	private OrderStatusService orderStatusService = new OrderStatusClient();

	public CancelOrderTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a CancelOrderRequest; the Response cast is unchecked.
		return (Response) this.orderStatusService.cancelOrder((CancelOrderRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
