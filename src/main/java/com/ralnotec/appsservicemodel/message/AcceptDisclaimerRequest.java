/*
 * Request with no fields of its own; its text form shows the inherited client id and session.
 */
package com.ralnotec.appsservicemodel.message;

public class AcceptDisclaimerRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "AcceptDisclaimerRequest [clientId=" + clientId + ", session=" + session + "]";
	}

}
