/*
 * Response with no fields of its own; toString prints the inherited client id, result, trade date,
 * reason and session.
 */
package com.ralnotec.appsservicemodel.message;

public class RegisterClientDeviceResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "RegisterClientDeviceResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}

}
