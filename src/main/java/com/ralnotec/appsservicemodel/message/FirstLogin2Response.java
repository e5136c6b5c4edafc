/*
 * Response to a first login that hands back a quick-login sequence number and password with the
 * inherited result fields. Its string form masks the password so log output does not show it.
 */
package com.ralnotec.appsservicemodel.message;

public class FirstLogin2Response extends AbstractResponse {

	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int quickLoginSequence;
	/**
	 * The getter returns the real value; only toString masks it.
	 */
	private String quickLoginPassword;

	public int getQuickLoginSequence() {
		return quickLoginSequence;
	}

	public void setQuickLoginSequence(int quickLoginSequence) {
		this.quickLoginSequence = quickLoginSequence;
	}

	public String getQuickLoginPassword() {
		return quickLoginPassword;
	}

	public void setQuickLoginPassword(String quickLoginPassword) {
		this.quickLoginPassword = quickLoginPassword;
	}

	/**
	 * The password is never printed in clear: a null password shows as null, and any other value,
	 * even an empty string, shows as ****.
	 */
	@Override
	public String toString() {
		return "FirstLogin2Response [quickLoginSequence=" + quickLoginSequence + ", quickLoginPassword="
				+ (quickLoginPassword == null ? null : "****") + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

	
}
