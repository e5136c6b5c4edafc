/*
 * Request selecting a ranking list by a ClientRankingType value.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ClientRankingType;

public class EnquireRankingListRequest extends AbstractRequest {
	/**
	 * Null until setClientRankingType is called.
	 */
	private ClientRankingType clientRankingType;

	public ClientRankingType getClientRankingType() {
		return clientRankingType;
	}

	public void setClientRankingType(ClientRankingType clientRankingType) {
		this.clientRankingType = clientRankingType;
	}

	/**
	 * Prints only the ranking type; inherited fields such as clientId and session are not shown.
	 */
	@Override
	public String toString() {
		return "EnquireRankingListRequest [clientRankingType=" + clientRankingType + "]";
	}
	
}
