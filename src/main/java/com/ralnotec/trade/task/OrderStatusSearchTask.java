package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusRequest;
import com.ralnotec.trade.service.OrderStatusClient;
import com.ralnotec.trade.service.OrderStatusService;

/**
 * Task that sends a SearchOrderStatusRequest through OrderStatusService.searchOrderStatus and
 * passes the response to the callback.
 */
public class OrderStatusSearchTask<Request, Response> extends RequestTask<Request, Response> {

	private OrderStatusService orderStatusService = new OrderStatusClient();

	public OrderStatusSearchTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a SearchOrderStatusRequest; the Response cast is unchecked.
		return (Response) this.orderStatusService.searchOrderStatus((SearchOrderStatusRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
