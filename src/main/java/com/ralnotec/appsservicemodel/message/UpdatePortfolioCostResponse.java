/*
 * A response with no fields of its own. Its toString prints the inherited client id, result, trade
 * date, reason and session in that order.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdatePortfolioCostResponse extends AbstractResponse
{
	public UpdatePortfolioCostResponse() {
		
	}

	@Override
	public String toString() {
		return "UpdatePortfolioCostResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
}
