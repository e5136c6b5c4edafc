/*
 * A reply to a cash deposit that adds no fields and only prints the inherited response fields.
 */
package com.ralnotec.appsservicemodel.message;

public class CashDepositResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "CashDepositResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
}
