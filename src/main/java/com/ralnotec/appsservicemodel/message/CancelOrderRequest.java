/*
 * Identifies one order to cancel by its client order id and request id, and repeats the order's
 * instrument, exchange, order type, side and broker id alongside the common request fields. The
 * class only carries these values and checks none of them. An order whose fields do not match one
 * another is passed on exactly as set.
 */
package com.ralnotec.appsservicemodel.message;

public class CancelOrderRequest extends AbstractRequest {

	/**
	 * All seven cancel fields are Strings and stay null until their setters run.
	 */
	private String clientOrderId;
	private String requestId;
	private String instrumentCode;
	private String exchangeCode;
	private String orderType;
	private String side;
	private String brokerId;

	public String getClientOrderId() {
		return clientOrderId;
	}

	public void setClientOrderId(String clientOrderId) {
		this.clientOrderId = clientOrderId;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	@Override
	public String toString() {
		// Prints the seven cancel fields before the five inherited request fields.
		return "CancelOrderRequest [clientOrderId=" + clientOrderId + ", requestId=" + requestId
				+ ", instrumentCode=" + instrumentCode + ", exchangeCode=" + exchangeCode + ", orderType="
				+ orderType + ", side=" + side + ", brokerId=" + brokerId + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
