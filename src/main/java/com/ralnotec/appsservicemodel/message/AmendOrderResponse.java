/*
 * Carries the reply to an order amendment. On top of the order details held by
 * AbstractOrderResponse, it adds a client order id, an order token and four BigDecimal amounts. It
 * is a plain mutable holder: the object fields start null, and each setter stores the value as
 * given, with no checks or rounding.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;

public class AmendOrderResponse extends AbstractOrderResponse {
	private String clientOrderId;
	private String orderToken;
	private BigDecimal orderValue;
	private BigDecimal charges;
	private BigDecimal commission;
	/**
	 * Stored exactly as set, since no method here computes it from orderValue, charges or
	 * commission. A caller that changes one of those amounts must also set total itself.
	 */
	private BigDecimal total;
	public String getClientOrderId() {
		return clientOrderId;
	}
	public void setClientOrderId(String clientOrderId) {
		this.clientOrderId = clientOrderId;
	}
	public String getOrderToken() {
		return orderToken;
	}
	public void setOrderToken(String orderToken) {
		this.orderToken = orderToken;
	}
	public BigDecimal getOrderValue() {
		return orderValue;
	}
	public void setOrderValue(BigDecimal orderValue) {
		this.orderValue = orderValue;
	}
	public BigDecimal getCharges() {
		return charges;
	}
	public void setCharges(BigDecimal charges) {
		this.charges = charges;
	}
	public BigDecimal getCommission() {
		return commission;
	}
	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}
	public BigDecimal getTotal() {
		return total;
	}
	public void setTotal(BigDecimal total) {
		this.total = total;
	}
	@Override
	public String toString() {
		// Prints the six fields declared here first, then the inherited order and response fields.
		// Any null field appears as the text null.
		return "AmendOrderResponse [clientOrderId=" + clientOrderId + ", orderToken=" + orderToken + ", orderValue="
				+ orderValue + ", charges=" + charges + ", commission=" + commission + ", total=" + total
				+ ", instrumentId=" + instrumentId + ", orderType=" + orderType + ", price=" + price + ", quantity="
				+ quantity + ", timeInForce=" + timeInForce + ", gtdDate=" + gtdDate + ", enableTrigger="
				+ enableTrigger + ", triggerInstrumentId=" + triggerInstrumentId + ", triggerMode=" + triggerMode
				+ ", triggerPrice=" + triggerPrice + ", enableStopLoss=" + enableStopLoss + ", stopLossMode="
				+ stopLossMode + ", stopLossTriggerPrice=" + stopLossTriggerPrice + ", stopLossTriggerOrderType="
				+ stopLossTriggerOrderType + ", stopLossTriggerOrderPrice=" + stopLossTriggerOrderPrice
				+ ", enableTarget=" + enableTarget + ", targetPrice=" + targetPrice + ", clientId=" + clientId
				+ ", result=" + result + ", reason=" + reason + ", session=" + session + "]";
	}
}
