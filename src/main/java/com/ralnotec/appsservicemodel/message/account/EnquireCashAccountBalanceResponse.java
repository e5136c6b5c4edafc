/*
 * Answers a cash-account balance enquiry with a list of CashAccountDetails, on top of the
 * inherited result, reason, trade date and session fields.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.account.CashAccountDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class EnquireCashAccountBalanceResponse extends AbstractResponse {

	/**
	 * Held by reference and null until set, so readers must tell a null list apart from an empty
	 * one. Its order is whatever order the setter's caller used.
	 */
	private List<CashAccountDetails> cashAccountList;

	public List<CashAccountDetails> getCashAccountList() {
		return cashAccountList;
	}

	public void setCashAccountList(List<CashAccountDetails> cashAccountList) {
		this.cashAccountList = cashAccountList;
	}

	@Override
	public String toString() {
		return "EnquireCashAccountBalanceResponse [cashAccountList=" + cashAccountList + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}

}
