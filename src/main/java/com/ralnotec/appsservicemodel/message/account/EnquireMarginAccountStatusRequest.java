/*
 * A margin-account status request with no fields of its own; it carries only the inherited client,
 * account, session and language values, and toString prints just those.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireMarginAccountStatusRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquireAccountBalanceRequest [clientId=" + clientId + ", sequence=" + sequence + ", accountId="
				+ accountId + ", session=" + session + ", language=" + language + "]";
	}

}
