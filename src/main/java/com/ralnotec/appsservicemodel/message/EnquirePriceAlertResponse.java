/*
 * Response returning a client's price alerts as a list, with two flags and a quote time alongside
 * the inherited result fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.PriceAlert;

import java.util.List;

public class EnquirePriceAlertResponse extends AbstractResponse {

	/**
	 * Kept by reference as set; null until setPriceAlertList is called.
	 */
	private List<PriceAlert> priceAlertList;
	/**
	 * Primitive boolean defaulting to false; it is set on its own and is not derived from the list
	 * size.
	 */
	private boolean fullPriceAlert;
	/**
	 * Primitive boolean defaulting to false when unset.
	 */
	private boolean realTimeQuote;
	/**
	 * Primitive long defaulting to 0 when unset; the code gives no unit.
	 */
	private long quoteTime;

	public List<PriceAlert> getPriceAlertList() {
		return priceAlertList;
	}

	public void setPriceAlertList(List<PriceAlert> priceAlertList) {
		this.priceAlertList = priceAlertList;
	}

	public boolean isFullPriceAlert() {
		return fullPriceAlert;
	}

	public void setFullPriceAlert(boolean fullPriceAlert) {
		this.fullPriceAlert = fullPriceAlert;
	}

	public boolean isRealTimeQuote() {
		return realTimeQuote;
	}

	public void setRealTimeQuote(boolean realTimeQuote) {
		this.realTimeQuote = realTimeQuote;
	}

	public long getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(long quoteTime) {
		this.quoteTime = quoteTime;
	}

	/**
	 * Prints the list, both flags and the time, then the inherited fields.
	 */
	@Override
	public String toString() {
		return "EnquirePriceAlertResponse [priceAlertList=" + priceAlertList + ", fullPriceAlert=" + fullPriceAlert
				+ ", realTimeQuote=" + realTimeQuote + ", quoteTime=" + quoteTime + ", clientId=" + clientId
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session
				+ "]";
	}
	
	
}
