/*
 * Names one order by a client order id, the same field name that CancelOrderRequest uses, on top
 * of the common request fields.
 */
package com.ralnotec.appsservicemodel.message;

public class OrderStatusDetailsRequest extends AbstractRequest {

	/**
	 * Null until set, and not checked here.
	 */
	private String clientOrderId;

	public String getClientOrderId() {
		return clientOrderId;
	}

	public void setClientOrderId(String clientOrderId) {
		this.clientOrderId = clientOrderId;
	}

	@Override
	public String toString() {
		return "OrderStatusDetailsRequest [clientOrderId=" + clientOrderId + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
