/*
 * Returns the trading summary rows as a list, with the inherited client, result, reason, trade
 * date and session that toString prints next to it.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.TradeSummary;

import java.util.List;

/**
 * 
 * Response object to search out trading summary.
 * 
 * 
 */
public class SearchTradeSummaryResponse extends AbstractResponse {
	
	private List<TradeSummary> tradeSummaryList;
	

	/**
	 * Returns the list held by this object, not a copy; null when never set.
	 */
	public List<TradeSummary> getTradeSummaryList() {
		return tradeSummaryList;
	}

	public void setTradeSummaryList(List<TradeSummary> tradeSummaryList) {
		this.tradeSummaryList = tradeSummaryList;
	}
	
	public String toString() {
		return "SearchTradeSummaryResponse [tradeSummaryList=" + tradeSummaryList 
				+ ", clientId=" + clientId
				+ ", result=" + result 
				+ ", tradeDate=" + tradeDate 
				+ ", reason=" + reason 
				+ ", session=" + session + "]";
	}

}
