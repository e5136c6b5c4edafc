/*
 * Answers a client information enquiry with one ClientInformation object and a list of ClientBank
 * entries, on top of the inherited result, reason, trade date and session fields.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.ClientBank;
import com.ralnotec.appsservicemodel.data.ClientInformation;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class EnquireClientInformationDetailsResponse extends AbstractResponse {

	/**
	 * A single object, stored as passed in and null until set.
	 */
	private ClientInformation clientInformation;
	/**
	 * Independent of clientInformation; nothing here requires the list to be non-empty or to match
	 * the information object.
	 */
	private List<ClientBank> clientBankList;
	
	public ClientInformation getClientInformation() {
		return clientInformation;
	}
	public void setClientInformation(ClientInformation clientInformation) {
		this.clientInformation = clientInformation;
	}
	public List<ClientBank> getClientBankList() {
		return clientBankList;
	}
	public void setClientBankList(List<ClientBank> clientBankList) {
		this.clientBankList = clientBankList;
	}
	@Override
	public String toString() {
		// The label printed here differs from the class name, so search logs by this label rather
		// than by the class name.
		return "EnquireClientAccountDetailsResponse [clientInformation=" + clientInformation + ", clientBankList="
				+ clientBankList + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
	
}
