/*
 * Carries an IP address enquiry as a request with no fields of its own, so it uses only the
 * inherited client, sequence, account, session and language values.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireIpAddressRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquireIpAddressRequest [clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
				+ ", session=" + session + ", language=" + language + "]";
	}
}
