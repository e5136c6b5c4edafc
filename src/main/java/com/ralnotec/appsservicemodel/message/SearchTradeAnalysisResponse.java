/*
 * Returns trade analysis rows as a list and one overall gain or loss figure, together with the
 * inherited client, sequence, result, reason, trade date and session that toString prints.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.TradeAnalysis;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * Response object to do trade analysis.
 * 
 * 
 */
public class SearchTradeAnalysisResponse extends AbstractResponse {
	
	/**
	 * Set independently of the list; this class never adds the rows up, so the figure is whatever
	 * the sender stored, or null if unset.
	 */
	private BigDecimal sumOfTotalGainLoss;
	private List<TradeAnalysis> tradeAnalysisList;

	
	public BigDecimal getSumOfTotalGainLoss() {
		return sumOfTotalGainLoss;
	}
	
	public void setSumOfTotalGainLoss(BigDecimal sumOfTotalGainLoss) {
		this.sumOfTotalGainLoss = sumOfTotalGainLoss;
	}
	
	public List<TradeAnalysis> getTradeAnalysisList() {
		return tradeAnalysisList;
	}
	
	public void setTradeAnalysisList(List<TradeAnalysis> tradeAnalysisList) {
		this.tradeAnalysisList = tradeAnalysisList;
	}
	
	public String toString() {
		return "SearchTradeAnalysisResponse [sumOfTotalGainLoss=" + sumOfTotalGainLoss
				+ ", tradeAnalysisList=" + tradeAnalysisList 
				+ ", clientId=" + clientId 
				+ ", sequence=" + sequence 
				+ ", result=" + result 
				+ ", tradeDate=" + tradeDate 
				+ ", reason=" + reason 
				+ ", session=" + session + "]";
	}
}
