/*
 * A cash-account balance request with no fields of its own; it carries only the inherited client,
 * account, session and language values, and toString prints just those.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireCashAccountBalanceRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquireCashAccountBalanceRequest [clientId=" + clientId + ", sequence=" + sequence + ", accountId="
				+ accountId + ", session=" + session + ", language=" + language + "]";
	}

}
