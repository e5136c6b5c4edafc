/*
 * Holds an order-book summary for one instrument: bid and ask price level lists, an ordered map of
 * named summary values, free text, quota counters and two plan flags, added to the inherited quote
 * fields. It is a plain holder with no checks or derived values. toString prints its own fields
 * followed by the inherited quote and response fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.PriceLevel;

import java.util.LinkedHashMap;
import java.util.List;

public class QuoteSummaryResponse extends AbstractQuoteResponse {
	
	/**
	 * Both level lists are stored as given; nothing here sorts them by price or limits their
	 * depth.
	 */
	private List<PriceLevel> bidPriceLevelList;
	private List<PriceLevel> askPriceLevelList;
	
	/**
	 * A LinkedHashMap iterates in insertion order, so readers see entries in the order the
	 * producer put them. The setter accepts only this concrete type, so a plain HashMap cannot be
	 * passed. Values are typed Object, so readers must check or cast each one.
	 */
	private LinkedHashMap<String, Object> summaryMap;
	
	private String freeText;
	private int quoteUsed;
	private int quoteQuota;
	/**
	 * Both flags are primitives that default to false when never set.
	 */
	private boolean enableQuoteMeterPlan;
	private boolean enableQuoteMeterSystem;
    
	public List<PriceLevel> getBidPriceLevelList() {
		return bidPriceLevelList;
	}
	public void setBidPriceLevelList(List<PriceLevel> bidPriceLevelList) {
		this.bidPriceLevelList = bidPriceLevelList;
	}
	public List<PriceLevel> getAskPriceLevelList() {
		return askPriceLevelList;
	}
	public void setAskPriceLevelList(List<PriceLevel> askPriceLevelList) {
		this.askPriceLevelList = askPriceLevelList;
	}
	public LinkedHashMap<String, Object> getSummaryMap() {
		return summaryMap;
	}
	public void setSummaryMap(LinkedHashMap<String, Object> summaryMap) {
		this.summaryMap = summaryMap;
	}
	public String getFreeText() {
		return freeText;
	}
	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}
	public int getQuoteUsed() {
		return quoteUsed;
	}
	public void setQuoteUsed(int quoteUsed) {
		this.quoteUsed = quoteUsed;
	}
	public int getQuoteQuota() {
		return quoteQuota;
	}
	public void setQuoteQuota(int quoteQuota) {
		this.quoteQuota = quoteQuota;
	}
	public boolean isEnableQuoteMeterPlan() {
		return enableQuoteMeterPlan;
	}
	public void setEnableQuoteMeterPlan(boolean enableQuoteMeterPlan) {
		this.enableQuoteMeterPlan = enableQuoteMeterPlan;
	}
	public boolean isEnableQuoteMeterSystem() {
		return enableQuoteMeterSystem;
	}
	public void setEnableQuoteMeterSystem(boolean enableQuoteMeterSystem) {
		this.enableQuoteMeterSystem = enableQuoteMeterSystem;
	}
	
	/**
	 * Inherited fields are read directly from the superclass after this class's own fields.
	 */
	@Override
	public String toString() {
		return "QuoteSummaryResponse [bidPriceLevelList=" + bidPriceLevelList + ", askPriceLevelList="
				+ askPriceLevelList + ", summaryMap=" + summaryMap + ", quoteUsed=" + quoteUsed + ", quoteQuota="
				+ quoteQuota + ", enableQuoteMeterPlan=" + enableQuoteMeterPlan + ", enableQuoteMeterSystem="
				+ enableQuoteMeterSystem + ", name=" + name + ", code=" + code + ", exchangeCode=" + exchangeCode
				+ ", shortName=" + shortName + ", shortNameEn=" + shortNameEn + ", shortNameZh=" + shortNameZh
				+ ", shortNameCn=" + shortNameCn + ", spreadTableCode=" + spreadTableCode + ", nominalPrice="
				+ nominalPrice + ", previousClose=" + previousClose + ", netChange=" + netChange
				+ ", percentChange=" + percentChange + ", lastUpdateTime=" + lastUpdateTime + ", status=" + status
				+ ", lotSize=" + lotSize + ", dayLow=" + dayLow + ", dayHigh=" + dayHigh + ", yearLow=" + yearLow
				+ ", yearHigh=" + yearHigh + ", tradingStatus=" + tradingStatus + ", realTimeQuote=" + realTimeQuote
				+ ", realTimeQuoteL2=" + realTimeQuoteL2 + ", quoteTime=" + quoteTime + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}

}
