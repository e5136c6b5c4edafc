/*
 * Wraps a single OrderStatusDetails object in a response message derived from AbstractResponse.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.order.OrderStatusDetails;

public class OrderStatusDetailsResponse extends AbstractResponse {
	
	private OrderStatusDetails orderStatusDetails;

	public OrderStatusDetails getOrderStatusDetails() {
		return orderStatusDetails;
	}

	public void setOrderStatusDetails(OrderStatusDetails orderStatusDetails) {
		this.orderStatusDetails = orderStatusDetails;
	}

	@Override
	public String toString() {
		// Prints only the wrapped details and none of the inherited response fields.
		return "OrderStatusDetailsResponse [orderStatusDetails=" + orderStatusDetails + "]";
	}
	
}
