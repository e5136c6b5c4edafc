/*
 * A request to cancel an earlier shares withdrawal, identified by sharesWithdrawRequestId.
 */
package com.ralnotec.appsservicemodel.message;

public class CancelSharesWithdrawRequest extends AbstractRequest {
	/**
	 * A primitive int, so if it is never set it stays 0, and the request then carries an id of 0.
	 */
	private int sharesWithdrawRequestId;

	public int getSharesWithdrawRequestId() {
		return sharesWithdrawRequestId;
	}

	public void setSharesWithdrawRequestId(int sharesWithdrawRequestId) {
		this.sharesWithdrawRequestId = sharesWithdrawRequestId;
	}

	@Override
	public String toString() {
		return "CancelSharesWithdrawRequest [sharesWithdrawRequestId=" + sharesWithdrawRequestId + ", clientId="
				+ clientId + ", session=" + session + ", language=" + language + "]";
	}
}
