/*
 * Records one login as an IP string and a long timestamp.
 */
package com.ralnotec.appsservicemodel.data.client;

public class LoginHistory {

	/**
	 * Stored as free text; no address format is checked.
	 */
	private String loginIp;
	/**
	 * Primitive long, so an unset timestamp reads as 0.
	 */
	private long loginTimestamp;

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public long getLoginTimestamp() {
		return loginTimestamp;
	}

	public void setLoginTimestamp(long loginTimestamp) {
		this.loginTimestamp = loginTimestamp;
	}

	@Override
	public String toString() {
		return "LoginHistory [loginIp=" + loginIp + ", loginTimestamp=" + loginTimestamp + "]";
	}
}
