/*
 * Response returning a list of RankingData entries with the inherited result fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.RankingData;

import java.util.List;

public class EnquireRankingListResponse extends AbstractResponse {

	/**
	 * Kept by reference as set; null until setRankingDataList is called.
	 */
	private List<RankingData> rankingDataList;

	public List<RankingData> getRankingDataList() {
		return rankingDataList;
	}

	public void setRankingDataList(List<RankingData> rankingDataList) {
		this.rankingDataList = rankingDataList;
	}

	/**
	 * Prints the list, then clientId, result, tradeDate, reason and session.
	 */
	@Override
	public String toString() {
		return "EnquireRankingListResponse [rankingDataList=" + rankingDataList + ", clientId=" + clientId
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session
				+ "]";
	}
	
}
