/*
 * An instrument margin-account balance request with no fields of its own; it carries only the
 * inherited client, account, session and language values, and toString prints just those.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireInstrumentMarginAccountBalanceRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquireInstrumentMarginAccountBalanceRequest [clientId=" + clientId + ", sequence=" + sequence
				+ ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
}
