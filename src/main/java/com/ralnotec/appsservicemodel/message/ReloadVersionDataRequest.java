/*
 * Request with no payload of its own; toString prints the inherited client id and session.
 */
package com.ralnotec.appsservicemodel.message;

public class ReloadVersionDataRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "ReloadVersionDataRequest [clientId=" + clientId + ", session=" + session + "]";
	}

}
