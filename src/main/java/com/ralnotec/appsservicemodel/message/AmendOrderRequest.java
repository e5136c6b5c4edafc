/*
 * Amend request for an existing order. It adds the client order id, a request id and a broker id
 * to the order fields inherited from AbstractOrderRequest, and its toString prints them together.
 * It only holds values and performs no checks.
 */
package com.ralnotec.appsservicemodel.message;

public class AmendOrderRequest extends AbstractOrderRequest {

    private String clientOrderId;
    private String requestId;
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

    /**
     * setRequsetid and setRequestId both write requestId, so whichever runs last wins, and
     * getRequestId reads that value.
     */
    public void setRequsetid(String requestId) {
        this.requestId = requestId;
    }
    
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getBrokerId() {
        return brokerId;
    }
    
    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

	@Override
	public String toString() {
		// instrumentId, maxFloor, the trigger, OTO and stop-loss values, clientId, sequence,
		// session and language are inherited fields, not declared in this class.
		return "AmendOrderRequest [clientOrderId=" + clientOrderId + ", requestId=" + requestId + ", brokerId="
				+ brokerId + ", instrumentId=" + instrumentId + ", exchangeCode=" + exchangeCode + ", side=" + side
				+ ", orderType=" + orderType + ", price=" + price + ", quantity=" + quantity + ", gtdDate=" + gtdDate
				+ ", maxFloor=" + maxFloor + ", scheduleTime=" + scheduleTime + ", paidCurrency=" + paidCurrency
				+ ", triggerConditionOnOff=" + triggerConditionOnOff + ", triggerConditionInequation="
				+ triggerConditionInequation + ", triggerConditionPrice=" + triggerConditionPrice
				+ ", buyOTOOrderOnOff=" + buyOTOOrderOnOff + ", buyOTOOrderPrice=" + buyOTOOrderPrice
				+ ", buyOTOOrder2OnOff=" + buyOTOOrder2OnOff + ", buyOTOOrderInequation=" + buyOTOOrderInequation
				+ ", buyOTOOrderTriggerPrice=" + buyOTOOrderTriggerPrice + ", buyOTOOrderType=" + buyOTOOrderType
				+ ", buyOTOOrderNewPrice=" + buyOTOOrderNewPrice + ", stopLossOrderOnOff=" + stopLossOrderOnOff
				+ ", stopLossOrderInequation=" + stopLossOrderInequation + ", stopLossOrderTriggerPrice="
				+ stopLossOrderTriggerPrice + ", stopLossOrderType=" + stopLossOrderType + ", stopLossOrderNewPrice="
				+ stopLossOrderNewPrice + ", clientId=" + clientId + ", sequence=" + sequence + ", session=" + session
				+ ", language=" + language + "]";
	}
    
}
