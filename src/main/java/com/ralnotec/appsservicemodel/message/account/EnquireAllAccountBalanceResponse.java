/*
 * Answers an all-accounts balance enquiry with a String-keyed map of AccountDetails, next to the
 * result, reason, trade date and session fields inherited from AbstractResponse.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.AccountDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.Map;

public class EnquireAllAccountBalanceResponse extends AbstractResponse {

	/**
	 * The map is stored and returned as the same object, with no copy, so later changes by either
	 * side show through the getter. It is null until set, and toString prints it through the map's
	 * own toString.
	 */
	private Map<String, AccountDetails> accountDetailsMap;

	public Map<String, AccountDetails> getAccountDetailsMap() {
		return accountDetailsMap;
	}

	public void setAccountDetailsMap(Map<String, AccountDetails> accountDetailsMap) {
		this.accountDetailsMap = accountDetailsMap;
	}

	@Override
	public String toString() {
		return "EnquireAllAccountBalanceResponse [accountDetailsMap=" + accountDetailsMap + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}

}
