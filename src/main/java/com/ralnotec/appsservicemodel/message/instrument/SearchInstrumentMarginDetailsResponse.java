/*
 * Returns margin details as a list of InstrumentMarginDetails together with the inherited result,
 * trade date, reason and session fields.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.data.instrument.InstrumentMarginDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class SearchInstrumentMarginDetailsResponse extends AbstractResponse {

	/**
	 * The setter assigns the list directly, with no copy and no null check, so the getter returns
	 * the caller's own list; toString prints the whole list, which gives long log lines for large
	 * results.
	 */
	private List<InstrumentMarginDetails> instrumentMarginDetailsList;

	public List<InstrumentMarginDetails> getInstrumentMarginDetailsList() {
		return instrumentMarginDetailsList;
	}

	public void setInstrumentMarginDetailsList(List<InstrumentMarginDetails> instrumentMarginDetailsList) {
		this.instrumentMarginDetailsList = instrumentMarginDetailsList;
	}

	@Override
	public String toString() {
		return "SearchInstrumentMarginDetailsResponse [instrumentMarginDetailsList=" + instrumentMarginDetailsList
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate="
				+ tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
