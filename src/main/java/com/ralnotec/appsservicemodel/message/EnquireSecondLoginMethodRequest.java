/*
 * Request with no fields of its own; its string form shows the inherited clientId, sequence,
 * session and language.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireSecondLoginMethodRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquireSecondLoginMethodRequest [clientId=" + clientId + ", sequence=" + sequence + ", session="
				+ session + ", language=" + language + "]";
	}

}
