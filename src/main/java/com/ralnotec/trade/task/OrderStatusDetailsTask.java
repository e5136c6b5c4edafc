package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.OrderStatusDetailsRequest;
import com.ralnotec.trade.service.OrderStatusClient;
import com.ralnotec.trade.service.OrderStatusService;

/**
 * Task that sends an OrderStatusDetailsRequest through OrderStatusService.getOrderStatusDetails
 * and passes the response to the callback.
 */
public class OrderStatusDetailsTask<Request, Response> extends RequestTask<Request, Response> {

	private OrderStatusService orderStatusService = new OrderStatusClient();

	public OrderStatusDetailsTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be an OrderStatusDetailsRequest; the Response cast is
		// unchecked.
		return (Response) this.orderStatusService.getOrderStatusDetails((OrderStatusDetailsRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
