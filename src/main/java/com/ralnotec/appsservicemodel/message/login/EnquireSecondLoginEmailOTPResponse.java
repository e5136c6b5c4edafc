/*
 * Answers the second-login email OTP request with no fields of its own, reporting only the
 * inherited client, sequence, result, trade date, reason and session values.
 */
package com.ralnotec.appsservicemodel.message.login;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class EnquireSecondLoginEmailOTPResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "EnquireSecondLoginEmailOTPResponse [clientId=" + clientId + ", sequence=" + sequence + ", result="
				+ result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
