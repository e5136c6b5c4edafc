/*
 * A reply to a shares deposit cancellation that adds no fields and only prints the inherited
 * response fields.
 */
package com.ralnotec.appsservicemodel.message;

public class CancelSharesDepositResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "CancelSharesDepositResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
}
