/*
 * Carries the fields of one order-cancel request as seven independent strings with plain getters
 * and setters. Nothing is validated or parsed here, so side, orderType and the codes are stored
 * exactly as given and stay null until set.
 */
package com.ralnotec.appsservicemodel.data;

public class CancelOrderItem {
	/**
	 * Kept separate from requestId; neither value is derived from the other.
	 */
	private String clientOrderId;
	private String instrumentCode;
	private String exchangeCode;
	private String requestId;
	private String orderType;
	private String side;
	private String brokerId;
	public String getClientOrderId() {
		return clientOrderId;
	}
	public void setClientOrderId(String clientOrderId) {
		this.clientOrderId = clientOrderId;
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
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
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
		// Prints all seven fields in declaration order, with null values shown as the text null.
		return "CancelOrderItem [clientOrderId=" + clientOrderId + ", instrumentCode=" + instrumentCode
				+ ", exchangeCode=" + exchangeCode + ", requestId=" + requestId + ", orderType=" + orderType + ", side="
				+ side + ", brokerId=" + brokerId + "]";
	}
}
