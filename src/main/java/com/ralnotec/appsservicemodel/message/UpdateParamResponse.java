/*
 * A response with no fields of its own. Its toString prints the inherited client id, result, trade
 * date, reason and session.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateParamResponse extends AbstractResponse
{
	public UpdateParamResponse() {
		
	}

	@Override
	public String toString() {
		return "UpdateParamResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
}
