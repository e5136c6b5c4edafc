package com.ralnotec.appsservicemodel.message;

public class ProfileRequest extends AbstractRequest {
	// No extra member variables for Profile Request

	/*
	 * clientId
	 * session
	 */
	@Override
	public String toString() {
		// The toString output leaves out sequence and accountId.
		return "ProfileRequest [language=" + language + ", clientId=" + clientId + ", session=" + session + "]";
	}
}
