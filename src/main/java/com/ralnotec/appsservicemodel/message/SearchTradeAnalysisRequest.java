/*
 * Asks for a trade analysis over a date range, of a chosen AnalysisType, with a flag for whether
 * charges count; client, sequence, session and language come from AbstractRequest.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.AnalysisType;

/**
 * 
 * Request object to do trade analysis.
 * 
 * 
 */
public class SearchTradeAnalysisRequest extends AbstractRequest {

	/**
	 * Both bounds read 0 when never set, and the class accepts any pair, even a fromDate after the
	 * toDate.
	 */
	private int fromDate;
	private int toDate;
	private AnalysisType analysisType;
	/**
	 * Defaults to false when setWithCharges is never called, and toString reports it either way.
	 */
	private boolean withCharges;
	
	
	public int getFromDate() {
		return fromDate;
	}
	public void setFromDate(int fromDate) {
		this.fromDate = fromDate;
	}
	public int getToDate() {
		return toDate;
	}
	public void setToDate(int toDate) {
		this.toDate = toDate;
	}
	public AnalysisType getAnalysisType() {
		return analysisType;
	}
	public void setAnalysisType(AnalysisType analysisType) {
		this.analysisType = analysisType;
	}
	public boolean isWithCharges() {
		return withCharges;
	}
	public void setWithCharges(boolean withCharges) {
		this.withCharges = withCharges;
	}
	
	public String toString() {
		return "SearchTradeAnalysisRequest [fromDate=" + fromDate 
				+ ", toDate=" + toDate 
				+ ", analysisType=" + analysisType 
				+ ", withCharges=" + withCharges 
				+ ", clientId=" + clientId 
				+ ", sequence=" + sequence 
				+ ", session=" + session 
				+ ", language=" + language + "]";
	}	

}
