/*
 * Returns the latest searched instrument codes as a list of strings, along with the inherited
 * result, trade date, reason and session fields.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class EnquireLatestSearchInstrumentResponse extends AbstractResponse {

	/**
	 * The setter assigns the list directly without copying it, so later changes by the caller show
	 * through here; the field is null until set.
	 */
	private List<String> instrumentCodeList;

	public List<String> getInstrumentCodeList() {
		return instrumentCodeList;
	}

	public void setInstrumentCodeList(List<String> instrumentCodeList) {
		this.instrumentCodeList = instrumentCodeList;
	}

	@Override
	public String toString() {
		return "EnquireLatestSearchInstrumentResponse [instrumentCodeList=" + instrumentCodeList + ", clientId="
				+ clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason="
				+ reason + ", session=" + session + "]";
	}
}
