/*
 * Client information update request whose only added field is a login language string.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateClientInformationRequest extends AbstractRequest {

	/**
	 * Null until set; the setter makes no check on its content.
	 */
	private String loginLanguage;

	public String getLoginLanguage() {
		return loginLanguage;
	}

	public void setLoginLanguage(String loginLanguage) {
		this.loginLanguage = loginLanguage;
	}

	@Override
	public String toString() {
		return "UpdateClientInformationRequest [loginLanguage=" + loginLanguage + ", clientId=" + clientId
				+ ", session=" + session + "]";
	}

}
