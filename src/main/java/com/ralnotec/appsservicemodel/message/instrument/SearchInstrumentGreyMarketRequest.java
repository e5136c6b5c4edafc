/*
 * Requests grey market instruments for one trade date, held as an int that stays 0 if never set,
 * alongside the inherited request fields.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class SearchInstrumentGreyMarketRequest extends AbstractRequest {

	private int tradeDate;

	public int getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(int tradeDate) {
		this.tradeDate = tradeDate;
	}

	/**
	 * tradeDate is printed first, ahead of the inherited fields.
	 */
	@Override
	public String toString() {
		return "SearchInstrumentGreyMarketRequest [tradeDate=" + tradeDate + ", clientId=" + clientId + ", sequence="
				+ sequence + ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
}
