/*
 * A response type for an internal cash transfer with no fields of its own; toString prints only
 * the client id, result, reason and session, leaving out sequence and trade date.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class InternalCashTransferResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "InternalCashTransferResponse [clientId=" + clientId + ", result=" + result + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
