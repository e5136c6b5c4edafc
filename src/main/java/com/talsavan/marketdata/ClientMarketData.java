/*
 * Carries a snapshot of one instrument's market data: identifying codes, names in three languages,
 * current and reference prices, ranges, volumes and turnover, instrument terms such as strike
 * price and conversion ratio, price limits, foreign-holding quantities and a nested VcmCasData
 * object. Every field is a reference type, so any value may be null until set. The class only
 * stores and returns what callers give it. No field is derived from another, and toString is the
 * only method that reads them all together.
 */
package com.talsavan.marketdata;

import java.math.BigDecimal;
import java.util.List;

public class ClientMarketData {

	/**
	 * Two separate codes identify the instrument; nothing here checks that they are set together
	 * or that they agree.
	 */
	private String uniqueCode;

	private String localCode;

	/**
	 * Each language name is set on its own, so one can be present while the others stay null.
	 */
	private String instrumentNameEn;

	private String instrumentNameHk;

	private String instrumentNameCn;

	/**
	 * Prices are BigDecimal, which keeps the exact decimal scale: 12.340 and 12.34 are equal under
	 * compareTo but unequal under equals, so callers that match prices should use compareTo.
	 */
	private BigDecimal nominalPrice;

	private BigDecimal enhancedPrice;

	private BigDecimal lastPrice;

	/**
	 * Stored as supplied and never computed here from lastPrice and previousClose, so these values
	 * can disagree if a caller sets only some of them.
	 */
	private BigDecimal netChange;

	private BigDecimal percentageChange;

	private String currencyCode;

	private String exchangeCode;

	/**
	 * Instrument type and spread table code are free strings; this class holds no list of allowed
	 * values.
	 */
	private String instrumentType;

	private String spreadTableCode;

	/**
	 * No check ensures that lowPrice is at most highPrice; the pair is stored exactly as set.
	 */
	private BigDecimal lowPrice;

	private BigDecimal highPrice;

	private BigDecimal fluctuationPercentage;

	/**
	 * The 52-week pair is held apart from lowPrice and highPrice and is never compared with them.
	 */
	private BigDecimal fiftyTwoWeeksLow;

	private BigDecimal fiftyTwoWeeksHigh;

	private BigDecimal openPrice;

	private BigDecimal previousClose;

	/**
	 * Quantities use Long rather than long, so a missing value is null instead of 0; unboxing a
	 * null result into a long throws NullPointerException.
	 */
	private Long volume;

	private BigDecimal turnover;

	/**
	 * Integer rather than int for the same reason as the quantity fields, so null stays distinct
	 * from a lot size of 0.
	 */
	private Integer lotSize;

	private BigDecimal accruedInterest;

	private BigDecimal conversionRatio;

	private BigDecimal strikePrice;

	/**
	 * Held as an Integer, not a date type, so any number is accepted and no calendar check happens
	 * on set.
	 */
	private Integer maturityDate;

	private String callPutFlag;

	/**
	 * A Boolean has three states, so null here is distinct from false.
	 */
	private Boolean stampDuty;

	/**
	 * The list reference is stored and returned as is, so a caller that changes the list after
	 * setting it also changes this object's contents.
	 */
	private List<String> underlyingSecuritiesList;

	/**
	 * Nested object whose own toString is embedded in this class's toString.
	 */
	private VcmCasData vcmCasData;

	/**
	 * Long, so null means no update time was set; this class never fills in the value itself.
	 */
	private Long updateTime;

	/**
	 * Two pairs of limits are kept, these and the ForTrading pair below; each of the four is set
	 * on its own, and none is checked against the others or against lastPrice.
	 */
	private BigDecimal ceilingPrice;

	private BigDecimal flooringPrice;

	private BigDecimal ceilingPriceForTrading;

	private BigDecimal flooringPriceForTrading;

	private BigDecimal referencePrice;

	private BigDecimal priceSS2;

	/**
	 * Bid and ask totals are separate Longs, and this class does not derive either of them.
	 */
	private Long bidFourPlusVolume;

	private Long askFourPlusVolume;

	/**
	 * Kept apart from volume and turnover; this class enforces no relation between the normal and
	 * the overall figures.
	 */
	private Long normalVolume;

	private BigDecimal normalTurnover;

	/**
	 * The four foreign quantities are independent fields, so the current and total values are not
	 * checked against the buy and sell values.
	 */
	private Long foreignBuyQuantity;

	private Long foreignSellQuantity;

	private Long currentForeignQuantity;

	private Long totalForeignQuantity;

	private Long totalShares;

	private BigDecimal iNav;

	private BigDecimal iIndex;

	/**
	 * Every accessor reads or writes its field directly, with no validation or side effects.
	 */
	public String getUniqueCode() {
		return uniqueCode;
	}

	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}

	public String getLocalCode() {
		return localCode;
	}

	public void setLocalCode(String localCode) {
		this.localCode = localCode;
	}

	public String getInstrumentNameEn() {
		return instrumentNameEn;
	}

	public void setInstrumentNameEn(String instrumentNameEn) {
		this.instrumentNameEn = instrumentNameEn;
	}

	public String getInstrumentNameHk() {
		return instrumentNameHk;
	}

	public void setInstrumentNameHk(String instrumentNameHk) {
		this.instrumentNameHk = instrumentNameHk;
	}

	public String getInstrumentNameCn() {
		return instrumentNameCn;
	}

	public void setInstrumentNameCn(String instrumentNameCn) {
		this.instrumentNameCn = instrumentNameCn;
	}

	public BigDecimal getNominalPrice() {
		return nominalPrice;
	}

	public void setNominalPrice(BigDecimal nominalPrice) {
		this.nominalPrice = nominalPrice;
	}

	public BigDecimal getEnhancedPrice() {
		return enhancedPrice;
	}

	public void setEnhancedPrice(BigDecimal enhancedPrice) {
		this.enhancedPrice = enhancedPrice;
	}

	public BigDecimal getNetChange() {
		return netChange;
	}

	public void setNetChange(BigDecimal netChange) {
		this.netChange = netChange;
	}

	public BigDecimal getPercentageChange() {
		return percentageChange;
	}

	public void setPercentageChange(BigDecimal percentageChange) {
		this.percentageChange = percentageChange;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getLowPrice() {
		return lowPrice;
	}

	public void setLowPrice(BigDecimal lowPrice) {
		this.lowPrice = lowPrice;
	}

	public BigDecimal getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(BigDecimal highPrice) {
		this.highPrice = highPrice;
	}

	public BigDecimal getFluctuationPercentage() {
		return fluctuationPercentage;
	}

	public void setFluctuationPercentage(BigDecimal fluctuationPercentage) {
		this.fluctuationPercentage = fluctuationPercentage;
	}

	public BigDecimal getOpenPrice() {
		return openPrice;
	}

	public void setOpenPrice(BigDecimal openPrice) {
		this.openPrice = openPrice;
	}

	public BigDecimal getPreviousClose() {
		return previousClose;
	}

	public void setPreviousClose(BigDecimal previousClose) {
		this.previousClose = previousClose;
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

	public Integer getLotSize() {
		return lotSize;
	}

	public void setLotSize(Integer lotSize) {
		this.lotSize = lotSize;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public String getInstrumentType() {
		return instrumentType;
	}

	public void setInstrumentType(String instrumentType) {
		this.instrumentType = instrumentType;
	}

	public BigDecimal getFiftyTwoWeeksLow() {
		return fiftyTwoWeeksLow;
	}

	public void setFiftyTwoWeeksLow(BigDecimal fiftyTwoWeeksLow) {
		this.fiftyTwoWeeksLow = fiftyTwoWeeksLow;
	}

	public BigDecimal getFiftyTwoWeeksHigh() {
		return fiftyTwoWeeksHigh;
	}

	public void setFiftyTwoWeeksHigh(BigDecimal fiftyTwoWeeksHigh) {
		this.fiftyTwoWeeksHigh = fiftyTwoWeeksHigh;
	}

	public BigDecimal getAccruedInterest() {
		return accruedInterest;
	}

	public void setAccruedInterest(BigDecimal accruedInterest) {
		this.accruedInterest = accruedInterest;
	}

	public BigDecimal getConversionRatio() {
		return conversionRatio;
	}

	public void setConversionRatio(BigDecimal conversionRatio) {
		this.conversionRatio = conversionRatio;
	}

	public BigDecimal getStrikePrice() {
		return strikePrice;
	}

	public void setStrikePrice(BigDecimal strikePrice) {
		this.strikePrice = strikePrice;
	}

	public Integer getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(Integer maturityDate) {
		this.maturityDate = maturityDate;
	}

	public String getCallPutFlag() {
		return callPutFlag;
	}

	public void setCallPutFlag(String callPutFlag) {
		this.callPutFlag = callPutFlag;
	}

	public List<String> getUnderlyingSecuritiesList() {
		return underlyingSecuritiesList;
	}

	public void setUnderlyingSecuritiesList(List<String> underlyingSecuritiesList) {
		this.underlyingSecuritiesList = underlyingSecuritiesList;
	}

	public VcmCasData getVcmCasData() {
		return vcmCasData;
	}

	public void setVcmCasData(VcmCasData vcmCasData) {
		this.vcmCasData = vcmCasData;
	}

	public BigDecimal getCeilingPrice() {
		return ceilingPrice;
	}

	public void setCeilingPrice(BigDecimal ceilingPrice) {
		this.ceilingPrice = ceilingPrice;
	}

	public BigDecimal getFlooringPrice() {
		return flooringPrice;
	}

	public void setFlooringPrice(BigDecimal flooringPrice) {
		this.flooringPrice = flooringPrice;
	}

	public BigDecimal getCeilingPriceForTrading() {
		return ceilingPriceForTrading;
	}

	public void setCeilingPriceForTrading(BigDecimal ceilingPriceForTrading) {
		this.ceilingPriceForTrading = ceilingPriceForTrading;
	}

	public BigDecimal getFlooringPriceForTrading() {
		return flooringPriceForTrading;
	}

	public void setFlooringPriceForTrading(BigDecimal flooringPriceForTrading) {
		this.flooringPriceForTrading = flooringPriceForTrading;
	}

	public BigDecimal getReferencePrice() {
		return referencePrice;
	}

	public void setReferencePrice(BigDecimal referencePrice) {
		this.referencePrice = referencePrice;
	}

	public Long getNormalVolume() {
		return normalVolume;
	}

	public void setNormalVolume(Long normalVolume) {
		this.normalVolume = normalVolume;
	}

	public BigDecimal getNormalTurnover() {
		return normalTurnover;
	}

	public void setNormalTurnover(BigDecimal normalTurnover) {
		this.normalTurnover = normalTurnover;
	}

	public Long getForeignBuyQuantity() {
		return foreignBuyQuantity;
	}

	public void setForeignBuyQuantity(Long foreignBuyQuantity) {
		this.foreignBuyQuantity = foreignBuyQuantity;
	}

	public Long getForeignSellQuantity() {
		return foreignSellQuantity;
	}

	public void setForeignSellQuantity(Long foreignSellQuantity) {
		this.foreignSellQuantity = foreignSellQuantity;
	}

	public Long getCurrentForeignQuantity() {
		return currentForeignQuantity;
	}

	public void setCurrentForeignQuantity(Long currentForeignQuantity) {
		this.currentForeignQuantity = currentForeignQuantity;
	}

	public Long getTotalForeignQuantity() {
		return totalForeignQuantity;
	}

	public void setTotalForeignQuantity(Long totalForeignQuantity) {
		this.totalForeignQuantity = totalForeignQuantity;
	}

	public Long getTotalShares() {
		return totalShares;
	}

	public void setTotalShares(Long totalShares) {
		this.totalShares = totalShares;
	}

	/**
	 * The lowercase i after get keeps the JavaBeans property name iNav as written; under that
	 * convention getINav would name a property INav instead.
	 */
	public BigDecimal getiNav() {
		return iNav;
	}

	public void setiNav(BigDecimal iNav) {
		this.iNav = iNav;
	}

	public BigDecimal getPriceSS2() {
		return priceSS2;
	}

	public void setPriceSS2(BigDecimal priceSS2) {
		this.priceSS2 = priceSS2;
	}

	public Long getBidFourPlusVolume() {
		return bidFourPlusVolume;
	}

	public void setBidFourPlusVolume(Long bidFourPlusVolume) {
		this.bidFourPlusVolume = bidFourPlusVolume;
	}

	public Long getAskFourPlusVolume() {
		return askFourPlusVolume;
	}

	public void setAskFourPlusVolume(Long askFourPlusVolume) {
		this.askFourPlusVolume = askFourPlusVolume;
	}

	public BigDecimal getLastPrice() {
		return lastPrice;
	}

	public void setLastPrice(BigDecimal lastPrice) {
		this.lastPrice = lastPrice;
	}

	public String getSpreadTableCode() {
		return spreadTableCode;
	}

	public void setSpreadTableCode(String spreadTableCode) {
		this.spreadTableCode = spreadTableCode;
	}

	/**
	 * Uses the same lowercase-i naming as getiNav, giving the property name iIndex.
	 */
	public BigDecimal getiIndex() {
		return iIndex;
	}

	public void setiIndex(BigDecimal iIndex) {
		this.iIndex = iIndex;
	}

	/**
	 * Returns a Boolean, so using the result directly as an if condition throws
	 * NullPointerException when the field was never set.
	 */
	public Boolean getStampDuty() {
		return stampDuty;
	}

	public void setStampDuty(Boolean stampDuty) {
		this.stampDuty = stampDuty;
	}

	@Override
	public String toString() {
		// Every field is concatenated, and unset ones print as null; BigDecimal values use
		// BigDecimal.toString, which can give scientific notation such as 1E+3 for a value with a
		// negative scale.
		return "ClientMarketData [uniqueCode=" + uniqueCode + ", localCode=" + localCode + ", instrumentNameEn="
				+ instrumentNameEn + ", instrumentNameHk=" + instrumentNameHk + ", instrumentNameCn=" + instrumentNameCn
				+ ", nominalPrice=" + nominalPrice + ", enhancedPrice=" + enhancedPrice + ", lastPrice=" + lastPrice
				+ ", netChange=" + netChange + ", percentageChange=" + percentageChange + ", currencyCode="
				+ currencyCode + ", exchangeCode=" + exchangeCode + ", instrumentType=" + instrumentType
				+ ", spreadTableCode=" + spreadTableCode + ", lowPrice=" + lowPrice + ", highPrice=" + highPrice
				+ ", fluctuationPercentage=" + fluctuationPercentage + ", fiftyTwoWeeksLow=" + fiftyTwoWeeksLow
				+ ", fiftyTwoWeeksHigh=" + fiftyTwoWeeksHigh + ", openPrice=" + openPrice + ", previousClose="
				+ previousClose + ", volume=" + volume + ", turnover=" + turnover + ", lotSize=" + lotSize
				+ ", accruedInterest=" + accruedInterest + ", conversionRatio=" + conversionRatio + ", strikePrice="
				+ strikePrice + ", maturityDate=" + maturityDate + ", callPutFlag=" + callPutFlag + ", stampDuty="
				+ stampDuty + ", underlyingSecuritiesList=" + underlyingSecuritiesList + ", vcmCasData=" + vcmCasData
				+ ", updateTime=" + updateTime + ", ceilingPrice=" + ceilingPrice + ", flooringPrice=" + flooringPrice
				+ ", ceilingPriceForTrading=" + ceilingPriceForTrading + ", flooringPriceForTrading="
				+ flooringPriceForTrading + ", referencePrice=" + referencePrice + ", priceSS2=" + priceSS2
				+ ", bidFourPlusVolume=" + bidFourPlusVolume + ", askFourPlusVolume=" + askFourPlusVolume
				+ ", normalVolume=" + normalVolume + ", normalTurnover=" + normalTurnover + ", foreignBuyQuantity="
				+ foreignBuyQuantity + ", foreignSellQuantity=" + foreignSellQuantity + ", currentForeignQuantity="
				+ currentForeignQuantity + ", totalForeignQuantity=" + totalForeignQuantity + ", totalShares="
				+ totalShares + ", iNav=" + iNav + ", iIndex=" + iIndex + "]";
	}

}
