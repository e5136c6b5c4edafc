/*
 * Answers a software-token account enquiry with a login id and client name, on top of the
 * inherited result, reason, trade date and session fields.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class EnquireSoftwareTokenAccountInformationResponse extends AbstractResponse {

	/**
	 * Both strings are stored as given and are null until set; nothing here checks that the login
	 * id matches the one in the request.
	 */
	private String clientLoginId;
	private String clientName;
	public String getClientLoginId() {
		return clientLoginId;
	}
	public void setClientLoginId(String clientLoginId) {
		this.clientLoginId = clientLoginId;
	}
	public String getClientName() {
		return clientName;
	}
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	@Override
	public String toString() {
		return "EnquireSoftwareTokenAccountInformationResponse [clientLoginId=" + clientLoginId + ", clientName="
				+ clientName + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
	
}
