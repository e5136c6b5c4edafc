/*
 * Response with the same fields and masked string form as FirstLogin2Response: a quick-login
 * sequence number and password next to the inherited result fields.
 */
package com.ralnotec.appsservicemodel.message;

public class FirstLoginResponse extends AbstractResponse {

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
	 * A null password prints as null; any other value, including an empty string, prints as ****,
	 * so the real value never reaches a log.
	 */
	@Override
	public String toString() {
		return "FirstLoginResponse [quickLoginSequence=" + quickLoginSequence + ", quickLoginPassword="
				+ (quickLoginPassword == null ? null : "****") + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
