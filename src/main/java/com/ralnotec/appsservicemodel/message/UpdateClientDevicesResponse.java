/*
 * Client device update response with no fields of its own; toString prints the shared response
 * fields.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateClientDevicesResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "UpdateClientDevicesResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
	
}
