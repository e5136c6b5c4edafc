package com.ralnotec.appsservicemodel.message.pricealert;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * This request is used to retrieve those price alert history .
 **/
public class SearchPriceAlertHistoryRequest extends AbstractRequest
{

	@Override
	public String toString() {
		// The request has no filter fields; it carries only the inherited identifying fields
		// printed here.
		return "SearchPriceAlertHistoryRequest [clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
