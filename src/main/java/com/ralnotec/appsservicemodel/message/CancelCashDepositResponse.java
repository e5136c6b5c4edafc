/*
 * A reply to a cash deposit cancellation that adds no fields and only prints the inherited
 * response fields.
 */
package com.ralnotec.appsservicemodel.message;

public class CancelCashDepositResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "CancelCashDepositResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
}
