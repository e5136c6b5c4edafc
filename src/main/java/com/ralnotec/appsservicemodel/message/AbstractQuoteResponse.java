/*
 * Quote snapshot for one instrument: identifiers and localized short names, prices (nominal,
 * previous close, change), day, year and thirty-day ranges, lot size, trading status and real-time
 * flags. Fields can be set one at a time, or filled in bulk by setInstrumentCodeInfo, which reads
 * a map of numeric field ids to already-typed values and casts each one to the type of its target
 * field. toString prints the quote fields together with the inherited response fields.
 */
package com.ralnotec.appsservicemodel.message;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

public class AbstractQuoteResponse extends AbstractResponse {
	protected String name;
	protected String code;
	protected String exchangeCode;
	
	protected String shortName;
	protected String shortNameEn;
	protected String shortNameZh;
	protected String shortNameCn;
	
	protected String spreadTableCode;
	
	protected BigDecimal nominalPrice;
	protected BigDecimal previousClose;
	protected BigDecimal netChange;
	protected BigDecimal percentChange;
	protected long lastUpdateTime;
	
	protected String status;
	protected int lotSize;
	protected BigDecimal dayLow;
	protected BigDecimal dayHigh;
	protected BigDecimal yearLow;
	protected BigDecimal yearHigh;
	protected BigDecimal thirtyDayLow;
	protected BigDecimal thirtyDayHigh;
	protected int tradingStatus;
	
	/**
	 * These are boxed Booleans, so null means not reported. getRealTimeQuote and isRealTimeQuote
	 * return the same field, and so do the two L2 accessors.
	 */
	protected Boolean realTimeQuote;
	protected Boolean realTimeQuoteL2;
	protected long quoteTime;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getExchangeCode() {
		return exchangeCode;
	}
	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}
	public String getShortNameEn() {
		return shortNameEn;
	}
	public void setShortNameEn(String shortNameEn) {
		this.shortNameEn = shortNameEn;
	}
	public String getShortNameZh() {
		return shortNameZh;
	}
	public void setShortNameZh(String shortNameZh) {
		this.shortNameZh = shortNameZh;
	}
	public String getShortNameCn() {
		return shortNameCn;
	}
	public void setShortNameCn(String shortNameCn) {
		this.shortNameCn = shortNameCn;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public String getSpreadTableCode() {
		return spreadTableCode;
	}
	public void setSpreadTableCode(String spreadTableCode) {
		this.spreadTableCode = spreadTableCode;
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
	
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}
	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public int getLotSize() {
		return lotSize;
	}
	public void setLotSize(int lotSize) {
		this.lotSize = lotSize;
	}
	public int getTradingStatus() {
		return tradingStatus;
	}
	public void setTradingStatus(int tradingStatus) {
		this.tradingStatus = tradingStatus;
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
	public BigDecimal getThirtyDayLow() {
		return thirtyDayLow;
	}
	public void setThirtyDayLow(BigDecimal thirtyDayLow) {
		this.thirtyDayLow = thirtyDayLow;
	}
	public BigDecimal getThirtyDayHigh() {
		return thirtyDayHigh;
	}
	public void setThirtyDayHigh(BigDecimal thirtyDayHigh) {
		this.thirtyDayHigh = thirtyDayHigh;
	}
	public Boolean getRealTimeQuote() {
		return realTimeQuote;
	}

	public Boolean getRealTimeQuoteL2() {
		return realTimeQuoteL2;
	}
	public BigDecimal getYearLow() {
		return yearLow;
	}
	public void setYearLow(BigDecimal yearLow) {
		this.yearLow = yearLow;
	}
	public BigDecimal getYearHigh() {
		return yearHigh;
	}
	public void setYearHigh(BigDecimal yearHigh) {
		this.yearHigh = yearHigh;
	}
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
	public Boolean isRealTimeQuoteL2() {
		return realTimeQuoteL2;
	}
	public void setRealTimeQuoteL2(Boolean realTimeQuoteL2) {
		this.realTimeQuoteL2 = realTimeQuoteL2;
	}
	
	
	@Override
	public String toString() {
		// The thirty-day low and high are not part of this text. The inherited clientId, sequence,
		// result, tradeDate, reason and session are appended at the end.
		return "AbstractQuoteResponse [name=" + name + ", code=" + code + ", exchangeCode=" + exchangeCode
				+ ", shortName=" + shortName + ", shortNameEn=" + shortNameEn + ", shortNameZh=" + shortNameZh
				+ ", shortNameCn=" + shortNameCn + ", spreadTableCode=" + spreadTableCode + ", nominalPrice="
				+ nominalPrice + ", previousClose=" + previousClose + ", netChange=" + netChange + ", percentChange="
				+ percentChange + ", lastUpdateTime=" + lastUpdateTime + ", status=" + status + ", lotSize=" + lotSize
				+ ", dayLow=" + dayLow + ", dayHigh=" + dayHigh + ", yearLow=" + yearLow + ", yearHigh=" + yearHigh
				+ ", tradingStatus=" + tradingStatus + ", realTimeQuote=" + realTimeQuote + ", realTimeQuoteL2="
				+ realTimeQuoteL2 + ", quoteTime=" + quoteTime + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session
				+ "]";
	}
	// Keys are numeric field ids of the quote message
	public void setInstrumentCodeInfo(LinkedHashMap<Short, Object> map) {
		// Id 1 fills both name and code. The String cast for name runs first, so a non-String
		// value throws ClassCastException before code is set. A null value sets name to null and
		// code to the text "null".
		if (map.containsKey((short) 1)) {
			this.setName((String) map.get((short) 1));
			this.setCode(String.valueOf(map.get((short) 1)));
		}
		// Lookups without a containsKey guard set the field to null when the id is absent, because
		// map.get returns null. The guarded ones below leave the current value untouched. For
		// example, a map without id 84 clears netChange, but a map without id 58 keeps the old
		// nominalPrice.
		this.setExchangeCode((String) map.get((short) 200));
		
		this.setShortName((String) map.get((short) 7));
		// Id 7 fills both shortName and shortNameEn.
		this.setShortNameEn((String) map.get((short) 7));
		this.setShortNameZh((String) map.get((short) 9));
		this.setShortNameCn((String) map.get((short) 10));
		
		// Each cast assumes the map already holds a BigDecimal or String for that id. Any other
		// type throws ClassCastException and stops the method, and the fields set before that
		// point stay changed.
		if (map.containsKey((short) 58)) {
			this.setNominalPrice((BigDecimal) map.get((short) 58));
		}
		if (map.containsKey((short) 6)) {
			this.setSpreadTableCode((String) map.get((short) 6));
		}
		if (map.containsKey((short) 12)) {
			this.setPreviousClose((BigDecimal) map.get((short) 12));
		}
		this.setNetChange((BigDecimal) map.get((short) 84));
		this.setPercentChange((BigDecimal) map.get((short) 87));
		
		if (map.containsKey((short) 64)) {
			this.setDayLow((BigDecimal) map.get((short) 64));
		}
		if (map.containsKey((short) 63)) {
			this.setDayHigh((BigDecimal) map.get((short) 63));
		}
		if (map.containsKey((short) 202)) {
			this.setYearLow((BigDecimal) map.get((short) 202));
		}
		if (map.containsKey((short) 201)) {
			this.setYearHigh((BigDecimal) map.get((short) 201));
		}
		if (map.containsKey((short) 329)) {
			this.setThirtyDayLow((BigDecimal) map.get((short) 329));
		}
		if (map.containsKey((short) 328)) {
			this.setThirtyDayHigh((BigDecimal) map.get((short) 328));
		}
		
		// Trading status is reduced to two values: 2 when id 34 holds 2, and 999 in every other
		// case, including when id 34 is missing.
		if (map.containsKey((short) 34)) {
			// The cast unboxes the value as a Byte, so a null value throws NullPointerException
			// and a Short or Integer throws ClassCastException. For example, Byte 2 gives status 2
			// and Byte 1 gives 999.
			if ((byte)map.get((short) 34) == 2) {
				this.setTradingStatus(2);
			} else {
				this.setTradingStatus((int) 999);
			}
		} else {
			this.setTradingStatus(999);
		} 
	}
}
