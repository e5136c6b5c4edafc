/*
 * A request to place a new order. Most order fields come from AbstractOrderRequest, and this class
 * adds a grey market flag, a target strategy code with its parameter string, and an inter-broker
 * id. It is a plain mutable holder with no validation, so any combination of values is accepted.
 */
package com.ralnotec.appsservicemodel.message;

public class CreateOrderRequest extends AbstractOrderRequest {
	/**
	 * A primitive boolean, so it is false unless set. Its getter uses the isX naming that bean
	 * tools expect for booleans.
	 */
	private boolean greyMarket;
	/**
	 * Stays 0 when unset. targetStrategyParameters is a free-form String held beside it and is not
	 * parsed here.
	 */
	private int targetStrategy;
	private String targetStrategyParameters;
	private String interBrokerId;

	public boolean isGreyMarket() {
		return greyMarket;
	}

	public void setGreyMarket(boolean greyMarket) {
		this.greyMarket = greyMarket;
	}

	public int getTargetStrategy() {
		return targetStrategy;
	}

	public void setTargetStrategy(int targetStrategy) {
		this.targetStrategy = targetStrategy;
	}

	public String getTargetStrategyParameters() {
		return targetStrategyParameters;
	}

	public void setTargetStrategyParameters(String targetStrategyParameters) {
		this.targetStrategyParameters = targetStrategyParameters;
	}
	
	public String getInterBrokerId() {
		return interBrokerId;
	}
	
	public void setInterBrokerId(String interBrokerId) {
		this.interBrokerId = interBrokerId;
	}

	@Override
	public String toString() {
		// Prints greyMarket first, then the inherited order and request fields, and the target
		// strategy pair last. interBrokerId does not appear in the output.
		return "CreateOrderRequest [greyMarket=" + greyMarket + ", instrumentId=" + instrumentId + ", exchangeCode="
				+ exchangeCode + ", orderChannel=" + orderChannel + ", side=" + side + ", orderType=" + orderType
				+ ", price=" + price + ", quantity=" + quantity + ", gtdDate=" + gtdDate + ", maxFloor=" + maxFloor
				+ ", scheduleTime=" + scheduleTime + ", paidCurrency=" + paidCurrency + ", triggerConditionOnOff="
				+ triggerConditionOnOff + ", triggerPriceType=" + triggerPriceType + ", triggerConditionInequation="
				+ triggerConditionInequation + ", triggerConditionPrice=" + triggerConditionPrice
				+ ", buyOTOOrderOnOff=" + buyOTOOrderOnOff + ", buyOTOOrderPrice=" + buyOTOOrderPrice
				+ ", buyOTOOrder2OnOff=" + buyOTOOrder2OnOff + ", buyOTOOrderInequation=" + buyOTOOrderInequation
				+ ", buyOTOOrderTriggerPrice=" + buyOTOOrderTriggerPrice + ", buyOTOOrderType=" + buyOTOOrderType
				+ ", buyOTOOrderNewPrice=" + buyOTOOrderNewPrice + ", stopLossOrderOnOff=" + stopLossOrderOnOff
				+ ", stopLossOrderInequation=" + stopLossOrderInequation + ", stopLossOrderTriggerPrice="
				+ stopLossOrderTriggerPrice + ", stopLossOrderType=" + stopLossOrderType + ", stopLossOrderNewPrice="
				+ stopLossOrderNewPrice + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId="
				+ accountId + ", session=" + session + ", language=" + language + ", targetStrategy=" + targetStrategy
				+ ", targetStrategyParameters=" + targetStrategyParameters + "]";
	}
}
