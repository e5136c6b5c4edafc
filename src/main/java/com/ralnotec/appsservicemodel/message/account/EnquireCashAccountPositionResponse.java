/*
 * Answers a cash-position enquiry with two separate lists, cash account details and cash position
 * details, on top of the inherited result, reason, trade date and session fields.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.account.CashAccountDetails;
import com.ralnotec.appsservicemodel.data.account.CashPositionDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class EnquireCashAccountPositionResponse extends AbstractResponse {

	/**
	 * The two lists are set independently, and no code here links an entry in one to an entry in
	 * the other or requires them to be the same length. Each stays null until its setter runs, and
	 * both are stored as the objects passed in.
	 */
	private List<CashAccountDetails> cashAccountList;
	private List<CashPositionDetails> cashPositionList;

	public List<CashAccountDetails> getCashAccountList() {
		return cashAccountList;
	}

	public void setCashAccountList(List<CashAccountDetails> cashAccountList) {
		this.cashAccountList = cashAccountList;
	}

	public List<CashPositionDetails> getCashPositionList() {
		return cashPositionList;
	}

	public void setCashPositionList(List<CashPositionDetails> cashPositionList) {
		this.cashPositionList = cashPositionList;
	}

	@Override
	public String toString() {
		return "EnquireCashAccountPositionResponse [cashAccountList=" + cashAccountList + ", cashPositionList="
				+ cashPositionList + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
