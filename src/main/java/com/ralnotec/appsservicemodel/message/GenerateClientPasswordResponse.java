/*
 * Carries a generated quick-login client id and password back in a response, adding both to the
 * fields it inherits from AbstractResponse; they are set and read through plain accessors.
 */
package com.ralnotec.appsservicemodel.message;

public class GenerateClientPasswordResponse extends AbstractResponse {
	
	//Server Response
	private String quickLoginClientId;
	private String quickLoginPassword;
	
	
	
	public String getQuickLoginClientId() {
		return quickLoginClientId;
	}

	public void setQuickLoginClientId(String quickLoginClientId) {
		this.quickLoginClientId = quickLoginClientId;
	}

	public String getQuickLoginPassword() {
		return quickLoginPassword;
	}

	public void setQuickLoginPassword(String quickLoginPassword) {
		this.quickLoginPassword = quickLoginPassword;
	}

	@Override
	public String toString() {
		// The password is printed as "****" when set and as null when unset, so a log line shows
		// whether one was issued without showing its value; the other fields, inherited ones
		// included, print as stored.
		return "GenerateClientPasswordResponse [quickLoginClientId="
				+ quickLoginClientId + ", quickLoginPassword="
				+ (quickLoginPassword == null ? null : "****") + ", clientId=" + clientId + ", result="
				+ result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}

	
	
}
