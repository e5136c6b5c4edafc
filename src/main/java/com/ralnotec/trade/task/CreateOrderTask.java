/*
 * Passes the first parameter, cast to CreateOrderRequest, to createOrder on an OrderClient and
 * returns its reply as the response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.CreateOrderRequest;
import com.ralnotec.trade.service.OrderClient;
import com.ralnotec.trade.service.OrderService;

public class CreateOrderTask<Request, Response> extends RequestTask<Request, Response> {
	
	private OrderService orderService = new OrderClient();

	public CreateOrderTask(ResultCallback callback) {
		super(callback);
	}
	
	@Override
	protected Response doInBackground(Request[] params) {
		// An empty params array throws ArrayIndexOutOfBoundsException before the service is
		// reached.
		return (Response) this.orderService.createOrder((CreateOrderRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
