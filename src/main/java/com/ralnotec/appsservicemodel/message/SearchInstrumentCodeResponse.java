/*
 * Returns the instrument codes matched by a search as a list; toString prints just that list with
 * the client and session.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.InstrumentCode;

import java.util.List;

/**
 * 
 * Response object to search out instrument codes.
 * 
 * 
 */
public class SearchInstrumentCodeResponse extends AbstractResponse {
	
	private List<InstrumentCode> instrumentCodeList;
	
	/**
	 * Returns the stored list reference, not a copy, or null if none was set.
	 */
	public List<InstrumentCode> getInstrumentCodeList() {
		return instrumentCodeList;
	}
	
	public void setInstrumentCodeList(List<InstrumentCode> instrumentCodeList) {
		this.instrumentCodeList = instrumentCodeList;
	}
	
	public String toString() {
		return "SearchInstrumentCodeResponse [instrumentCodeList=" + instrumentCodeList 
				+ ", clientId=" + clientId 
				+ ", session=" + session + "]";
	}

}
