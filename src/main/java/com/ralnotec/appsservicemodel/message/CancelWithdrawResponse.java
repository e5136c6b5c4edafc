/*
 * A reply to a cash withdrawal cancellation that adds no fields and only prints the inherited
 * response fields.
 */
package com.ralnotec.appsservicemodel.message;

public class CancelWithdrawResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "CancelWithdrawResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}

}
