package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Request object to search out quote meter plans.
 * 
 * 
 */
public class SearchQuoteMeterPlanRequest extends AbstractRequest {

	/**
	 * No plan filter of its own; only the inherited client, session and language fields are
	 * printed.
	 */
	public String toString() {
		return "SearchQuoteMeterPlanRequest [clientId=" + clientId 
				+ ", session=" + session 
				+ ", language=" + language + "]";
	}

}
