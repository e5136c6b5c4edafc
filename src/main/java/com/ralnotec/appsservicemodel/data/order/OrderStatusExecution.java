/*
 * Holds one execution record as a mutable bean: ids, instrument code, executed price, last
 * quantity, counterparty broker id with three broker name variants, and a time. Its setters store
 * and its getters return the fields unchanged. OrderStatusDetails keeps a list of these and prints
 * them through its toString.
 */
package com.ralnotec.appsservicemodel.data.order;

import java.math.BigDecimal;

public class OrderStatusExecution {
	/**
	 * Fields are protected rather than private, so subclasses and classes in this package can read
	 * or write them directly without going through the setters.
	 */
	protected String executionId;
	protected String orderId;
	protected String exchangeOrderId;
	protected String instrumentCode;
	protected BigDecimal executedPrice;
	/**
	 * lastQuantity and executionTime are primitive longs, so they read as 0 when unset, and no
	 * check ties lastQuantity to any order quantity.
	 */
	protected long lastQuantity;
	protected String counterPartyBrokerId;
	protected String brokerNameEn;
	protected String brokerNameHk;
	protected String brokerNameCn;
	protected long executionTime;
	
	public String getExecutionId() {
		return executionId;
	}
	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getExchangeOrderId() {
		return exchangeOrderId;
	}
	public void setExchangeOrderId(String exchangeOrderId) {
		this.exchangeOrderId = exchangeOrderId;
	}
	public String getInstrumentCode() {
		return instrumentCode;
	}
	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}
	public BigDecimal getExecutedPrice() {
		return executedPrice;
	}
	public void setExecutedPrice(BigDecimal executedPrice) {
		this.executedPrice = executedPrice;
	}
	public long getLastQuantity() {
		return lastQuantity;
	}
	public void setLastQuantity(long lastQuantity) {
		this.lastQuantity = lastQuantity;
	}
	public String getCounterPartyBrokerId() {
		return counterPartyBrokerId;
	}
	public void setCounterPartyBrokerId(String counterPartyBrokerId) {
		this.counterPartyBrokerId = counterPartyBrokerId;
	}
	public String getBrokerNameEn() {
		return brokerNameEn;
	}
	public void setBrokerNameEn(String brokerNameEn) {
		this.brokerNameEn = brokerNameEn;
	}
	public String getBrokerNameHk() {
		return brokerNameHk;
	}
	public void setBrokerNameHk(String brokerNameHk) {
		this.brokerNameHk = brokerNameHk;
	}
	public String getBrokerNameCn() {
		return brokerNameCn;
	}
	public void setBrokerNameCn(String brokerNameCn) {
		this.brokerNameCn = brokerNameCn;
	}
	public long getExecutionTime() {
		return executionTime;
	}
	public void setExecutionTime(long executionTime) {
		this.executionTime = executionTime;
	}
	@Override
	public String toString() {
		// With only executionId set to E1, this yields OrderStatusExecution [executionId=E1,
		// orderId=null, exchangeOrderId=null, instrumentCode=null, executedPrice=null,
		// lastQuantity=0, and so on through executionTime=0]. Any new field must be added here by
		// hand to appear.
		return "OrderStatusExecution [executionId=" + executionId + ", orderId=" + orderId + ", exchangeOrderId="
				+ exchangeOrderId + ", instrumentCode=" + instrumentCode + ", executedPrice=" + executedPrice
				+ ", lastQuantity=" + lastQuantity + ", counterPartyBrokerId=" + counterPartyBrokerId
				+ ", brokerNameEn=" + brokerNameEn + ", brokerNameHk=" + brokerNameHk + ", brokerNameCn=" + brokerNameCn
				+ ", executionTime=" + executionTime + "]";
	}
}
