/*
 * Response message on top of AbstractResponse that returns a list of Portfolio entries with a
 * hasMore flag, BigDecimal totals and exchange rates, a realTimeQuote flag, a fullPriceAlert flag
 * and two long timestamps. Each member is a plain field with a getter and setter, and the class
 * performs no calculation between them.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.Portfolio;

import java.math.BigDecimal;
import java.util.List;

public class PortfolioResponse extends AbstractResponse {

	private List<Portfolio> portfolioList;
	private boolean hasMore;
	/**
	 * No access modifier: this field and the three BigDecimal fields after it are package-private,
	 * so classes in this package can read or write them without going through the setters.
	 */
	BigDecimal totalValue;
	BigDecimal totalProfit;
	BigDecimal exchangeRateUSD;
	BigDecimal exchangeRateCNY;
	/**
	 * Boxed Boolean, so it can hold null as well as true and false; using a null result of
	 * isRealTimeQuote where a boolean is expected throws NullPointerException.
	 */
	private Boolean	realTimeQuote;
	/**
	 * Plain long that stays 0 when never set; this class fixes no unit for it.
	 */
	private long quoteTime;
	private boolean fullPriceAlert;
	private long lastUpdateTime;

	public List<Portfolio> getPortfolioList() {
		return portfolioList;
	}

	public void setPortfolioList(List<Portfolio> portfolioList) {
		this.portfolioList = portfolioList;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public BigDecimal getTotalValue() {
		return totalValue;
	}

	public void setTotalValue(BigDecimal totalValue) {
		this.totalValue = totalValue;
	}

	public BigDecimal getTotalProfit() {
		return totalProfit;
	}

	public void setTotalProfit(BigDecimal totalProfit) {
		this.totalProfit = totalProfit;
	}

	public BigDecimal getExchangeRateUSD() {
		return exchangeRateUSD;
	}

	public void setExchangeRateUSD(BigDecimal exchangeRateUSD) {
		this.exchangeRateUSD = exchangeRateUSD;
	}

	public BigDecimal getExchangeRateCNY() {
		return exchangeRateCNY;
	}

	public void setExchangeRateCNY(BigDecimal exchangeRateCNY) {
		this.exchangeRateCNY = exchangeRateCNY;
	}

	/**
	 * Returns the boxed value as it is, null included.
	 */
	public Boolean isRealTimeQuote() {
		return realTimeQuote;
	}

	public void setRealTimeQuote(Boolean realTimeQuote) {
		this.realTimeQuote = realTimeQuote;
	}

	public long getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(long quoteTime) {
		this.quoteTime = quoteTime;
	}

	public boolean isFullPriceAlert() {
		return fullPriceAlert;
	}

	public void setFullPriceAlert(boolean fullPriceAlert) {
		this.fullPriceAlert = fullPriceAlert;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	@Override
	public String toString() {
		return "PortfolioResponse [portfolioList=" + portfolioList + ", hasMore=" + hasMore + ", totalValue="
				+ totalValue + ", totalProfit=" + totalProfit + ", exchangeRateUSD=" + exchangeRateUSD
				+ ", exchangeRateCNY=" + exchangeRateCNY + ", realTimeQuote=" + realTimeQuote + ", quoteTime="
				+ quoteTime + ", fullPriceAlert=" + fullPriceAlert + ", lastUpdateTime=" + lastUpdateTime
				+ ", clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
