/*
 * Carries the current and new password with the common request fields, and keeps both out of its
 * printed form.
 */
package com.ralnotec.appsservicemodel.message;

public class ChangePasswordRequest extends AbstractRequest {

	private String password;
	private String newPassword;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	@Override
	public String toString() {
		return "ChangePasswordRequest [password=" + mask(password) + ", newPassword=" + mask(newPassword)
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
				+ ", session=" + session + ", language=" + language + "]";
	}

	/**
	 * Returns a fixed four-asterisk mask for any non-null value, so neither the content nor the
	 * length of a password reaches the printed text. It keeps null as null, so an unset password
	 * prints as null.
	 */
	private static String mask(String value) {
		return value == null ? null : "****";
	}
}
