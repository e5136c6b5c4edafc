/*
 * Response with no fields of its own; its text form shows the inherited client, result, trade
 * date, reason and session fields.
 */
package com.ralnotec.appsservicemodel.message;

public class AcceptDisclaimerResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "AcceptDisclaimerResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}

}
