/*
 * A response with no fields of its own. Its toString prints the inherited client id, result, trade
 * date, reason and session.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdatePriceAlertResponse extends AbstractResponse
{
	@Override
	public String toString() {
		return "UpdatePriceAlertResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
}
