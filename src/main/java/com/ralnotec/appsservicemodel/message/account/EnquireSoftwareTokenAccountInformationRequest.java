/*
 * Carries the login id and one-time password used to look up software-token account information,
 * on top of the inherited client, account, session and language fields.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireSoftwareTokenAccountInformationRequest extends AbstractRequest {

	private String clientLoginId;
	/**
	 * Held as a plain String reference, null until set; no format or length is checked here.
	 */
	private String loginOTP;
	
	public String getClientLoginId() {
		return clientLoginId;
	}
	public void setClientLoginId(String clientLoginId) {
		this.clientLoginId = clientLoginId;
	}
	public String getLoginOTP() {
		return loginOTP;
	}
	public void setLoginOTP(String loginOTP) {
		this.loginOTP = loginOTP;
	}
	@Override
	public String toString() {
		// the one-time password is masked so it never reaches the logs
		return "EnquireSoftwareTokenAccountInformationRequest [clientLoginId=" + clientLoginId + ", loginOTP="
				+ (loginOTP == null ? null : "****") + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
				+ ", session=" + session + ", language=" + language + "]";
	}
	
}
