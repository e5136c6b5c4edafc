/*
 * A request to cancel an earlier shares deposit, identified by sharesDepositRequestId.
 */
package com.ralnotec.appsservicemodel.message;

public class CancelSharesDepositRequest extends AbstractRequest {
	/**
	 * A primitive int, so if it is never set it stays 0 and is sent as an id of 0.
	 */
	private int sharesDepositRequestId;

	public int getSharesDepositRequestId() {
		return sharesDepositRequestId;
	}

	public void setSharesDepositRequestId(int sharesDepositRequestId) {
		this.sharesDepositRequestId = sharesDepositRequestId;
	}

	@Override
	public String toString() {
		return "CancelSharesDepositRequest [sharesDepositRequestId=" + sharesDepositRequestId + ", clientId="
				+ clientId + ", session=" + session + ", language=" + language + "]";
	}
}
