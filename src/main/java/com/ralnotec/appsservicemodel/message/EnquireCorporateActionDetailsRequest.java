/*
 * Request naming one corporate action by its announceNumber string, on top of the inherited
 * client, session and language fields.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireCorporateActionDetailsRequest extends AbstractRequest {
	private String announceNumber;

	public String getAnnounceNumber() {
		return announceNumber;
	}

	public void setAnnounceNumber(String announceNumber) {
		this.announceNumber = announceNumber;
	}

	/**
	 * Unlike the shortest requests, the string form also includes the inherited language value.
	 */
	@Override
	public String toString() {
		return "EnquireCorporateActionDetailsRequest [announceNumber=" + announceNumber + ", clientId=" + clientId
				+ ", session=" + session + ", language=" + language + "]";
	}
}
