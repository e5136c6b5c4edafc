package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Request object to search out offers.
 * 
 * 
 */
public class SearchOfferRequest extends AbstractRequest {
	
	/**
	 * No filter fields; the printed form carries only inherited clientId and session.
	 */
	public String toString() {
		return "SearchOfferRequest [clientId=" + clientId 
				+ ", session=" + session + "]";
	}

}
