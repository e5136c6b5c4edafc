/*
 * Asks for a trading summary for a single trade date, with a flag to leave charges out.
 */
package com.ralnotec.appsservicemodel.message;

/**
 * 
 * Request object to search out trading summary.
 * 
 * 
 */
public class SearchTradeSummaryRequest extends AbstractRequest {

	/**
	 * Declared here as an int that defaults to 0; it is separate from the tradeDate carried on
	 * responses.
	 */
	private int tradeDate;
	/**
	 * Named the opposite way to withCharges in SearchTradeAnalysisRequest; both default to false.
	 */
	private boolean withoutCharges;
	
	
	public int getTradeDate() {
		return tradeDate;
	}
	public void setTradeDate(int tradeDate) {
		this.tradeDate = tradeDate;
	}
	
	public boolean isWithoutCharges() {
		return withoutCharges;
	}
	public void setWithoutCharges(boolean withoutCharges) {
		this.withoutCharges = withoutCharges;
	}
	
	public String toString() {
		return "SearchTradeSummaryRequest [tradeDate=" + tradeDate 
				+ ", withoutCharges=" + withoutCharges 
				+ ", clientId=" + clientId 
				+ ", session=" + session 
				+ ", language=" + language + "]";
	}

}
