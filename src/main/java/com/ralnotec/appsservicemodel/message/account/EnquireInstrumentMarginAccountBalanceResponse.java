/*
 * Answers an instrument margin-account balance enquiry with a list of
 * ClientInstrumentMarginAccountDetails, built the same way as the non-margin instrument response
 * but with a different element type.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.account.ClientInstrumentMarginAccountDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class EnquireInstrumentMarginAccountBalanceResponse extends AbstractResponse {

	/**
	 * The field has the same name as in the non-margin response but holds a different element
	 * type, so the two lists are not interchangeable. It is null until set.
	 */
	private List<ClientInstrumentMarginAccountDetails> instrumentDetailsList;

	public List<ClientInstrumentMarginAccountDetails> getInstrumentDetailsList() {
		return instrumentDetailsList;
	}

	public void setInstrumentDetailsList(List<ClientInstrumentMarginAccountDetails> instrumentDetailsList) {
		this.instrumentDetailsList = instrumentDetailsList;
	}

	@Override
	public String toString() {
		return "EnquireInstrumentMarginAccountBalanceResponse [instrumentDetailsList=" + instrumentDetailsList
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate="
				+ tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
