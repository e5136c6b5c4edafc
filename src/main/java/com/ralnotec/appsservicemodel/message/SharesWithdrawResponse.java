/*
 * Response to a shares withdrawal that adds no fields of its own and only overrides toString to
 * print the shared response fields.
 */
package com.ralnotec.appsservicemodel.message;

public class SharesWithdrawResponse extends AbstractResponse {
	@Override
	public String toString() {
		return "SharesDepositResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}

	
}
