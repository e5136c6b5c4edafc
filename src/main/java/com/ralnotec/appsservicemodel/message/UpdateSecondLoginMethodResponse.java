/*
 * A response with no fields of its own. Its toString includes the inherited sequence alongside the
 * client id, result, trade date, reason and session.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateSecondLoginMethodResponse extends AbstractResponse
{
	public UpdateSecondLoginMethodResponse() {
	}

	@Override
	public String toString() {
		return "UpdateSecondLoginMethodResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
