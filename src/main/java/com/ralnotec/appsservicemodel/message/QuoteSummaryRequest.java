/*
 * Adds nothing to AbstractQuoteRequest; it overrides toString to label the inherited quote and
 * request fields with its own class name.
 */
package com.ralnotec.appsservicemodel.message;

public class QuoteSummaryRequest extends AbstractQuoteRequest {


	@Override
	public String toString() {
		return "QuoteSummaryRequest [instrumentCode=" + instrumentCode + ", exchangeCode=" + exchangeCode
				+ ", side=" + side + ", orderId=" + orderId + ", clientId=" + clientId + ", sequence="
				+ sequence + ", accountId=" + accountId + ", session=" + session + ", language=" + language
				+ "]";
	}
}
