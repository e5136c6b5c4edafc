/*
 * Returns grey market instruments as a list of GreyMarketInstrument alongside the inherited
 * result, trade date, reason and session fields.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.data.instrument.GreyMarketInstrument;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class SearchInstrumentGreyMarketResponse extends AbstractResponse {
	/**
	 * The tradeDate printed by toString is the inherited field, not the one set on the request;
	 * this list is stored as given and is null until set.
	 */
	private List<GreyMarketInstrument> instrumentList;

	public List<GreyMarketInstrument> getInstrumentList() {
		return instrumentList;
	}

	public void setInstrumentList(List<GreyMarketInstrument> instrumentList) {
		this.instrumentList = instrumentList;
	}

	@Override
	public String toString() {
		return "SearchInstrumentGreyMarketResponse [instrumentList=" + instrumentList + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}

}
