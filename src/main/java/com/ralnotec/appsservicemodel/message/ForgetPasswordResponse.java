/*
 * Response with no fields of its own, reporting only the inherited clientId, result, tradeDate,
 * reason and session.
 */
package com.ralnotec.appsservicemodel.message;

public class ForgetPasswordResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "ForgetPasswordResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}

	
}
