/*
 * A response with no fields of its own. Its toString prints the inherited client id, result, trade
 * date, reason and session.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateWatchListResponse extends AbstractResponse 
{
	public UpdateWatchListResponse() {
		
	}

	@Override
	public String toString() {
		return "UpdateWatchListResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
}
