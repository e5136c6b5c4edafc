/*
 * Response message on top of AbstractResponse that returns a client's ClientInformation, a list of
 * ClientBank entries, a second-login flag, a list of SecondLoginMethod values and an int
 * patternMinimumPoints. It holds data only, with no checks between the fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ClientBank;
import com.ralnotec.appsservicemodel.data.ClientInformation;
import com.talsavan.common.constant.SecondLoginMethod;

import java.util.List;

public class ProfileResponse extends AbstractResponse {

	private ClientInformation clientInformation;

	private List<ClientBank> clientBankList;
	
	/**
	 * Set and returned apart from availableSecondLoginMethodList, so false here can sit beside a
	 * non-empty list; the class does not reconcile them.
	 */
	private boolean enableSecondLoginMethod;
	private List<SecondLoginMethod> availableSecondLoginMethodList;
	/**
	 * Stays 0 when setPatternMinimumPoints is never called.
	 */
	private int patternMinimumPoints;


	/*
	 * clientId
	 * clientInformation
	 */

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

	public boolean isEnableSecondLoginMethod() {
		return enableSecondLoginMethod;
	}

	public void setEnableSecondLoginMethod(boolean enableSecondLoginMethod) {
		this.enableSecondLoginMethod = enableSecondLoginMethod;
	}

	public List<SecondLoginMethod> getAvailableSecondLoginMethodList() {
		return availableSecondLoginMethodList;
	}

	public void setAvailableSecondLoginMethodList(List<SecondLoginMethod> availableSecondLoginMethodList) {
		this.availableSecondLoginMethodList = availableSecondLoginMethodList;
	}

	public int getPatternMinimumPoints() {
		return patternMinimumPoints;
	}

	public void setPatternMinimumPoints(int patternMinimumPoints) {
		this.patternMinimumPoints = patternMinimumPoints;
	}

	@Override
	public String toString() {
		// Prints both lists through List.toString, so each ClientBank and SecondLoginMethod
		// element shows through its own toString, followed by inherited fields including sequence.
		return "ProfileResponse [clientInformation=" + clientInformation + ", clientBankList=" + clientBankList
				+ ", enableSecondLoginMethod=" + enableSecondLoginMethod + ", availableSecondLoginMethodList="
				+ availableSecondLoginMethodList + ", patternMinimumPoints=" + patternMinimumPoints + ", clientId="
				+ clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason="
				+ reason + ", session=" + session + "]";
	}


}
