/*
 * Request with no fields of its own, identified only by the inherited clientId and session.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquirePreferenceRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquirePreferenceRequest [clientId=" + clientId + ", session=" + session + "]";
	}

}
