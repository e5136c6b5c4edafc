package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Request object to search out corporate actions.
 * 
 * 
 */
public class SearchCorporateActionRequest extends AbstractRequest {
	
	/**
	 * No search criteria of its own; only inherited clientId and session are printed.
	 */
	public String toString() {
		return "SearchCorporateActionRequest [clientId=" + clientId + ", session=" + session + "]";
	}

}
