/*
 * Asks for the latest instrument searches with no fields of its own, and toString prints the
 * inherited client, sequence, account, session and language values.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireLatestSearchInstrumentRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquireLatestSearchInstrumentRequest [clientId=" + clientId + ", sequence=" + sequence + ", accountId="
				+ accountId + ", session=" + session + ", language=" + language + "]";
	}
}
