/*
 * Quote request with no fields of its own; toString prints inherited instrument code, client and
 * session.
 */
package com.ralnotec.appsservicemodel.message;

public class QuoteRequest extends AbstractQuoteRequest {

	@Override
	public String toString() {
		return "QuoteRequest [instrumentCode=" + instrumentCode + ", clientId=" + clientId + ", session=" + session
				+ "]";
	}

}
