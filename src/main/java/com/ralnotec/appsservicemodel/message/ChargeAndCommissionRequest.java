/*
 * A request for charge and commission details that adds no fields to those inherited from
 * AbstractRequest.
 */
package com.ralnotec.appsservicemodel.message;

public class ChargeAndCommissionRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "ChargeAndCommissionRequest [language=" + language + ", clientId=" + clientId + ", session=" + session
				+ "]";
	}
}
