/*
 * Adds no fields to AbstractResponse; it overrides toString only to print the inherited status
 * fields under its own class name.
 */
package com.ralnotec.appsservicemodel.message;

public class CashWithdrawResponse extends AbstractResponse {


	@Override
	public String toString() {
		return "CashWithdrawResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
