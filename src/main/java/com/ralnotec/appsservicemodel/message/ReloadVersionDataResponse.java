/*
 * Response with no fields of its own; toString prints the inherited client id, result, trade date,
 * reason and session.
 */
package com.ralnotec.appsservicemodel.message;

public class ReloadVersionDataResponse extends AbstractResponse {
	
	@Override
	public String toString() {
		return "ReloadVersionDataResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}

}
