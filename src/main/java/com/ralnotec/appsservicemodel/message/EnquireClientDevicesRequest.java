/*
 * Request with no fields of its own, identified only by the inherited clientId and session.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireClientDevicesRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquireClientDevicesRequest [clientId=" + clientId + ", session=" + session + "]";
	}

}
