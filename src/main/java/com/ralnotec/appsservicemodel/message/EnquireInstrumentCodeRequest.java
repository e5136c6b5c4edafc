/*
 * Sends a list of instrument codes to look up, together with the common request fields.
 */
package com.ralnotec.appsservicemodel.message;

import java.util.List;

public class EnquireInstrumentCodeRequest extends AbstractRequest {

	/**
	 * An empty list and a null list are each stored as given. The class neither tells them apart
	 * nor removes duplicate codes.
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
		return "EnquireInstrumentCodeRequest [instrumentCodeList=" + instrumentCodeList + ", clientId="
				+ clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
