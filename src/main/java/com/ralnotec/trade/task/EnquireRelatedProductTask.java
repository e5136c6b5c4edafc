package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.EnquireRelatedProductRequest;
import com.ralnotec.trade.service.OrderClient;
import com.ralnotec.trade.service.OrderService;

/**
 * Task that fetches the related products through OrderService and passes the result to the callback.
 */
public class EnquireRelatedProductTask<Request, Response> extends RequestTask<Request, Response> {

	private OrderService orderService = new OrderClient();

	public EnquireRelatedProductTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		// Only params[0] is read and must be a EnquireRelatedProductRequest; the Response cast is unchecked.
		return (Response) this.orderService.enquireRelatedProduct((EnquireRelatedProductRequest) params[0]);
	}

	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);
	}

}
