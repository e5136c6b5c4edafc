/*
 * Carries the result of an instrument analysis: a list of per-instrument rows, a starting date,
 * and two totals of gain or loss, one with charges counted and one without. Callers fill it
 * through the setters and read it back through the getters. Nothing here computes the totals from
 * the list, so it falls to whoever sets them to keep them consistent with the rows.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.InstrumentAnalysis;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * Response object to do instrument analysis.
 * 
 * 
 */
public class SearchInstrumentAnalysisResponse extends AbstractResponse {

	/**
	 * Held as a plain int, so a response whose date was never set reports 0 rather than null.
	 */
	private int startingDate;
	private BigDecimal sumOfTotalGainLossWithCharges;
	private BigDecimal sumOfTotalGainLossWithoutCharges;
	private List<InstrumentAnalysis> instrumentAnalysisList;
	
	
	public int getStartingDate() {
		return startingDate;
	}
	public void setStartingDate(int startingDate) {
		this.startingDate = startingDate;
	}
	public BigDecimal getSumOfTotalGainLossWithCharges() {
		return sumOfTotalGainLossWithCharges;
	}
	public void setSumOfTotalGainLossWithCharges(BigDecimal sumOfTotalGainLossWithCharges) {
		this.sumOfTotalGainLossWithCharges = sumOfTotalGainLossWithCharges;
	}
	public BigDecimal getSumOfTotalGainLossWithoutCharges() {
		return sumOfTotalGainLossWithoutCharges;
	}
	public void setSumOfTotalGainLossWithoutCharges(BigDecimal sumOfTotalGainLossWithoutCharges) {
		this.sumOfTotalGainLossWithoutCharges = sumOfTotalGainLossWithoutCharges;
	}
	public List<InstrumentAnalysis> getInstrumentAnalysisList() {
		return instrumentAnalysisList;
	}
	public void setInstrumentAnalysisList(List<InstrumentAnalysis> instrumentAnalysisList) {
		this.instrumentAnalysisList = instrumentAnalysisList;
	}

	/**
	 * Unset totals and list print as null; BigDecimal keeps its scale, so a total of 12.50 prints
	 * as 12.50.
	 */
	public String toString() {
		return "SearchInstrumentAnalysisResponse [startingDate=" + startingDate 
				+ ", sumOfTotalGainLossWithCharges=" + sumOfTotalGainLossWithCharges 
				+ ", sumOfTotalGainLossWithoutCharges=" + sumOfTotalGainLossWithoutCharges 
				+ ", instrumentAnalysisList=" + instrumentAnalysisList 
				+ ", clientId=" + clientId 
				+ ", sequence=" + sequence 
				+ ", result=" + result
				+ ", tradeDate=" + tradeDate 
				+ ", reason=" + reason 
				+ ", session=" + session + "]";
	}	

}
