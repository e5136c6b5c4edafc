/*
 * Request with no fields of its own; its string form adds the inherited sequence and accountId to
 * clientId, session and language.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireFreewillMarginInformationRequest extends AbstractRequest {
	@Override
	public String toString() {
		return "EnquireFreewillMarginInformationRequest [clientId=" + clientId + ", sequence=" + sequence
				+ ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}

}
