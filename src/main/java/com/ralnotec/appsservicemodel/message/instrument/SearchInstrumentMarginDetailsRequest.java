/*
 * Requests instrument margin details with no fields of its own, and its toString leaves out the
 * inherited accountId.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class SearchInstrumentMarginDetailsRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "SearchInstrumentMarginDetailsRequest [clientId=" + clientId + ", sequence=" + sequence + ", session="
				+ session + ", language=" + language + "]";
	}
}
