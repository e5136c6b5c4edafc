/*
 * Response with no fields of its own, so it carries only the inherited clientId, result,
 * tradeDate, reason and session.
 */
package com.ralnotec.appsservicemodel.message;

public class ExchangeCurrencyResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "ExchangeCurrencyResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}

}
