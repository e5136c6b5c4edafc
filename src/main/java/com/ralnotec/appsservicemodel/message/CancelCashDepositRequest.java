/*
 * A request to cancel an earlier cash deposit, identified by cashDepositRequestId.
 */
package com.ralnotec.appsservicemodel.message;

public class CancelCashDepositRequest extends AbstractRequest {
	/**
	 * A primitive int, so an id that was never set reads as 0 rather than null.
	 */
	private int cashDepositRequestId;

	public int getCashDepositRequestId() {
		return cashDepositRequestId;
	}

	public void setCashDepositRequestId(int cashDepositRequestId) {
		this.cashDepositRequestId = cashDepositRequestId;
	}

	@Override
	public String toString() {
		return "CancelCashDepositRequest [cashDepositRequestId=" + cashDepositRequestId + ", clientId=" + clientId
				+ ", session=" + session + ", language=" + language + "]";
	}


}
