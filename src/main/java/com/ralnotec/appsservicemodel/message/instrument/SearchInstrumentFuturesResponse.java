/*
 * Returns a futures search result as a list of FuturesDetails with the inherited result, trade
 * date, reason and session fields.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.data.instrument.FuturesDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class SearchInstrumentFuturesResponse extends AbstractResponse {

	/**
	 * The list is null until setInstrumentDetailsList is called, and the getter hands back that
	 * same instance, so a caller that edits it changes this response as well.
	 */
	private List<FuturesDetails> instrumentDetailsList;

	public List<FuturesDetails> getInstrumentDetailsList() {
		return instrumentDetailsList;
	}

	public void setInstrumentDetailsList(List<FuturesDetails> instrumentDetailsList) {
		this.instrumentDetailsList = instrumentDetailsList;
	}

	@Override
	public String toString() {
		return "SearchInstrumentFuturesResponse [instrumentDetailsList=" + instrumentDetailsList + ", clientId="
				+ clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason="
				+ reason + ", session=" + session + "]";
	}
}
