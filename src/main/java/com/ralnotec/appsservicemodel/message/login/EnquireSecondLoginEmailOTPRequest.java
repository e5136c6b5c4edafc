/*
 * Carries a client login id, a password and a mode to request the second-login email OTP, on top
 * of the inherited request fields.
 */
package com.ralnotec.appsservicemodel.message.login;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireSecondLoginEmailOTPRequest extends AbstractRequest {

	private String clientLoginId;

	/**
	 * The password is held as given in this object; only toString hides it.
	 */
	private String password;

	/**
	 * The mode is a free-form string, and its final accessors stop subclasses from overriding
	 * them.
	 */
	private String mode;

	public String getClientLoginId() {
		return clientLoginId;
	}

	public void setClientLoginId(String clientLoginId) {
		this.clientLoginId = clientLoginId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public final String getMode() {
		return mode;
	}

	public final void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * A null password still prints as null, and any other value prints as six asterisks, so a log
	 * line shows only whether a password was set.
	 */
	@Override
	public String toString() {
		// password is masked so it never reaches logs
		return "EnquireSecondLoginEmailOTPRequest [clientLoginId=" + clientLoginId + ", password="
				+ (password == null ? null : "******")
				+ ", mode=" + mode + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
				+ ", session=" + session + ", language=" + language + "]";
	}

}
