/*
 * Answers a margin-account status enquiry with a single MarginAccountStatus object, on top of the
 * inherited result, reason, trade date and session fields.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.MarginAccountStatus;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class EnquireMarginAccountStatusResponse extends AbstractResponse {

	/**
	 * Stored as passed in and null until set. The toString label below is not this class's name,
	 * so search logs by that label.
	 */
	private MarginAccountStatus marginAccountStatus;

	public MarginAccountStatus getMarginAccountStatus() {
		return marginAccountStatus;
	}

	public void setMarginAccountStatus(MarginAccountStatus marginAccountStatus) {
		this.marginAccountStatus = marginAccountStatus;
	}

	@Override
	public String toString() {
		return "EnquireAccountBalanceResponse [marginAccountStatus=" + marginAccountStatus + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}

}
