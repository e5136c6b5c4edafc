/*
 * A request to cancel an earlier cash withdrawal, identified by cashWithdrawRequestId.
 */
package com.ralnotec.appsservicemodel.message;

public class CancelWithdrawRequest extends AbstractRequest {
	/**
	 * Defaults to 0 when unset, because it is a primitive int.
	 */
	private int cashWithdrawRequestId;

	public int getCashWithdrawRequestId() {
		return cashWithdrawRequestId;
	}

	public void setCashWithdrawRequestId(int cashWithdrawRequestId) {
		this.cashWithdrawRequestId = cashWithdrawRequestId;
	}

	@Override
	public String toString() {
		return "CancelWithdrawRequest [cashWithdrawRequestId=" + cashWithdrawRequestId + ", clientId=" + clientId
				+ ", session=" + session + "]";
	}
}
