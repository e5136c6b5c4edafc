/*
 * Asks for the proxy forms tied to one announcement number, with client, session and language
 * inherited from AbstractRequest.
 */
package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Request object to search out proxy forms.
 * 
 * 
 */
public class SearchProxyFormRequest extends AbstractRequest {

	/**
	 * Kept as a String, so leading zeros or letters in the number survive unchanged.
	 */
	private String announcementNumber;
	
	
	public String getAnnouncementNumber() {
		return announcementNumber;
	}

	public void setAnnouncementNumber(String announcementNumber) {
		this.announcementNumber = announcementNumber;
	}

	public String toString() {
		return "SearchProxyFormRequest [announcementNumber=" + announcementNumber 
				+ ", clientId=" + clientId
				+ ", session=" + session 
				+ ", language=" + language + "]";
	}
}
