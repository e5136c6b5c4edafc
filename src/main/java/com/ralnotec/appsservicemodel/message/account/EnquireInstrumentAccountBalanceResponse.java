/*
 * Answers an instrument-account balance enquiry with a list of ClientInstrumentAccountDetails, on
 * top of the inherited result, reason, trade date and session fields.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.account.ClientInstrumentAccountDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class EnquireInstrumentAccountBalanceResponse extends AbstractResponse {

	/**
	 * Null until set and held by reference, so any change the producer makes to the list after
	 * setting it shows up for readers.
	 */
	private List<ClientInstrumentAccountDetails> instrumentDetailsList;

	public List<ClientInstrumentAccountDetails> getInstrumentDetailsList() {
		return instrumentDetailsList;
	}

	public void setInstrumentDetailsList(List<ClientInstrumentAccountDetails> instrumentDetailsList) {
		this.instrumentDetailsList = instrumentDetailsList;
	}

	@Override
	public String toString() {
		return "EnquireInstrumentAccountBalanceResponse [instrumentDetailsList=" + instrumentDetailsList
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate="
				+ tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
