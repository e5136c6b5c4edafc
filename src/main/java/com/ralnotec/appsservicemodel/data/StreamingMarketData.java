/*
 * Holds a streaming market data snapshot for one instrument in three parts: price and trading
 * fields, order depth maps, and a VcmCasData object. It is a mutable bean with getters and
 * setters, and no method computes or checks any field. netChange and percentChange are stored
 * values, not derived from nominalPrice and previousClose. toString prints every part, including
 * the nested maps.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

public class StreamingMarketData
{
	//INSTRUMENT_MARKET_DATA FIELDS
	
	protected String instrumentCode;
	protected BigDecimal nominalPrice;
	protected BigDecimal previousClose;
	/**
	 * Stored as set; nothing here recomputes it from nominalPrice and previousClose, so a caller
	 * that changes the prices must set these as well.
	 */
	protected BigDecimal netChange;
	protected BigDecimal percentChange;
	protected BigDecimal dayLow;
	protected BigDecimal dayHigh;
	/**
	 * A primitive int, so an unset status cannot be told apart from 0, unlike volume.
	 */
	protected int tradingStatus;
	/**
	 * A boxed Long, so it can be null to mean the volume was never set, and a caller that unboxes
	 * it must check for null first.
	 */
	protected Long volume;
	protected BigDecimal turnover;
	protected String spreadTableCode;
	
	//ORDER_DEPTH FIELDS
	
	protected LinkedHashMap<String, Object> summaryMap;
	/**
	 * LinkedHashMap keeps insertion order, so iteration and toString list entries in the order
	 * they were put in; values are plain Objects with no type this class enforces.
	 */
	protected LinkedHashMap<String, Object> tradeListMap; 
	
	//VCM / CAS FIELDS
	
	protected VcmCasData vcmCasData;
	
	//GETTER OR SETTER
	
	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public BigDecimal getNominalPrice() {
		return nominalPrice;
	}

	public void setNominalPrice(BigDecimal nominalPrice) {
		this.nominalPrice = nominalPrice;
	}

	public BigDecimal getPreviousClose() {
		return previousClose;
	}

	public void setPreviousClose(BigDecimal previousClose) {
		this.previousClose = previousClose;
	}

	public BigDecimal getNetChange() {
		return netChange;
	}

	public void setNetChange(BigDecimal netChange) {
		this.netChange = netChange;
	}

	public BigDecimal getPercentChange() {
		return percentChange;
	}

	public void setPercentChange(BigDecimal percentChange) {
		this.percentChange = percentChange;
	}

	public BigDecimal getDayLow() {
		return dayLow;
	}

	public void setDayLow(BigDecimal dayLow) {
		this.dayLow = dayLow;
	}

	public BigDecimal getDayHigh() {
		return dayHigh;
	}

	public void setDayHigh(BigDecimal dayHigh) {
		this.dayHigh = dayHigh;
	}

	public int getTradingStatus() {
		return tradingStatus;
	}

	public void setTradingStatus(int tradingStatus) {
		this.tradingStatus = tradingStatus;
	}

	public Long getVolume() {
		return volume;
	}

	public void setVolume(Long volume) {
		this.volume = volume;
	}

	public BigDecimal getTurnover() {
		return turnover;
	}

	public void setTurnover(BigDecimal turnover) {
		this.turnover = turnover;
	}

	public LinkedHashMap<String, Object> getSummaryMap() {
		// Returns the stored map itself, so changes made through the returned map alter this
		// object's order depth data.
		return summaryMap;
	}

	public void setSummaryMap(LinkedHashMap<String, Object> summaryMap) {
		this.summaryMap = summaryMap;
	}

	public LinkedHashMap<String, Object> getTradeListMap() {
		return tradeListMap;
	}

	public void setTradeListMap(LinkedHashMap<String, Object> tradeListMap) {
		this.tradeListMap = tradeListMap;
	}

	public VcmCasData getVcmCasData() {
		return vcmCasData;
	}

	public void setVcmCasData(VcmCasData vcmCasData) {
		this.vcmCasData = vcmCasData;
	}
	
	public String getSpreadTableCode() {
        return spreadTableCode;
    }

    public void setSpreadTableCode(String spreadTableCode) {
        this.spreadTableCode = spreadTableCode;
    }

	@Override
	public String toString() {
		// Includes the two maps and vcmCasData through their own toString, so the output grows
		// with the depth data held.
		return "StreamingMarketData [instrumentCode=" + instrumentCode + ", nominalPrice=" + nominalPrice
				+ ", previousClose=" + previousClose + ", netChange=" + netChange + ", percentChange=" + percentChange
				+ ", dayLow=" + dayLow + ", dayHigh=" + dayHigh + ", tradingStatus=" + tradingStatus + ", volume="
				+ volume + ", turnover=" + turnover + ", spreadTableCode=" + spreadTableCode + ", summaryMap="
				+ summaryMap + ", tradeListMap=" + tradeListMap + ", vcmCasData=" + vcmCasData + "]";
	}
}
