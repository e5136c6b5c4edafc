/*
 * Corporate action option update response with no fields of its own; toString prints the shared
 * response fields.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateCorporateActionClientOptionResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "UpdateCorporateActionClientOptionResponse [clientId=" + clientId + ", result=" + result + ", tradeDate="
				+ tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
	
	
}
