/*
 * Request with no fields of its own, identified only by the inherited clientId and session.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquirePriceAlertRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquirePriceAlertRequest [clientId=" + clientId + ", session=" + session + "]";
	}

}
