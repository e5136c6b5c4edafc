/*
 * Request to start a forgotten-password flow, carrying an email address and one identifier field,
 * beside the inherited clientId, session and language.
 */
package com.ralnotec.appsservicemodel.message;

public class ForgetPasswordRequest extends AbstractRequest {

	/**
	 * Stored as given, with no format check here.
	 */
	private String email;
	/**
	 * Kept apart from the inherited clientId, so the two can hold different values.
	 */
	private String clientIdLoginId; // client id or login id
	
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getClientIdLoginId() {
		return clientIdLoginId;
	}
	public void setClientIdLoginId(String clientIdLoginId) {
		this.clientIdLoginId = clientIdLoginId;
	}
	
	/**
	 * Prints email and clientIdLoginId in clear, followed by clientId, session and language.
	 */
	@Override
	public String toString() {
		return "ForgetPasswordRequest [email=" + email + ", clientIdLoginId=" + clientIdLoginId + ", clientId="
				+ clientId + ", session=" + session + ", language=" + language + "]";
	}
	
}
