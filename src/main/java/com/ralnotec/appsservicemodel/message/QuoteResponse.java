/*
 * Holds a full quote snapshot for one instrument: price, volume and turnover figures, derivative
 * terms, buy and sell spread lists, quota counters, flags and nested MarketSHSZData and VcmCasData
 * objects. It adds these to the fields inherited from AbstractQuoteResponse. It has no logic:
 * setters store values as given and getters return them, so nothing here validates ranges or keeps
 * fields consistent with each other. Its toString prints only the fields declared in this class;
 * the inherited quote fields are not in that output.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.MarketSHSZData;
import com.ralnotec.appsservicemodel.data.VcmCasData;

import java.math.BigDecimal;
import java.util.List;

public class QuoteResponse extends AbstractQuoteResponse {
	
	private String ccy;
	private BigDecimal open;
	/**
	 * A primitive long, so it reads 0 when never set, and unset cannot be told from a real zero
	 * volume.
	 */
	private long volume;
	private BigDecimal turnover;
	/**
	 * Like the other BigDecimal fields, this is null until set. Compare values with compareTo,
	 * since equals also checks scale.
	 */
	private BigDecimal marketCapital;
	private BigDecimal spreadLow;
	private BigDecimal spreadHigh;
	private BigDecimal tradePrice;
	
	private String instrumentType;
	private BigDecimal accruedInterest;
	private BigDecimal conversionRatio;
    /**
     * The two strike prices are independent fields; nothing here requires strikePrice2 to be set
     * when strikePrice is, or orders them.
     */
    private BigDecimal strikePrice;
	private BigDecimal strikePrice2;
    private BigDecimal callPrice;
    private BigDecimal outstandingSharesPercentage;
    /**
     * An int code whose values are defined outside this class; it defaults to 0 when never set.
     */
    private int productType;
    private String warrantType;
    /**
     * Stored as an int rather than a date type, and nothing here checks or converts it, so its
     * format is a convention between producer and reader.
     */
    private int maturityDate;
    private String callPutType;
    /**
     * Three separate text fields, one per suffix, each filled on its own; an empty one does not
     * fall back to another.
     */
    private String underlyingSecuritiesEn;
    private String underlyingSecuritiesHk;
    private String underlyingSecuritiesCn;
    /**
     * Spread values keep the order they were supplied in; nothing here sorts, removes duplicates
     * or limits their length.
     */
    private List<BigDecimal> buySpreadList;
    private List<BigDecimal> sellSpreadList;
    
    /**
     * Both counters are plain ints that nothing here compares. Any relation between them, for
     * example 95 of 100 used, is worked out by the caller.
     */
    private int quoteUsed;
    private int quoteQuota;
    private MarketSHSZData marketSHSZData;
    /**
     * Primitive booleans default to false, so a response whose flags were never set reads as if
     * every optional section were switched off.
     */
    private boolean enableYearHighLow;
    private boolean enable30DayHighLow;
    private boolean enableVcmCas;
    private boolean enableMarketDataPos;
    /**
     * Nothing ties this object to enableVcmCas: it can be null while the flag is true, or set
     * while the flag is false.
     */
    private VcmCasData vcmCasData;
    
    /**
     * Boxed, so null, meaning not set, stays distinct from false.
     */
    private Boolean realTimeMarketDataL1;
    private Boolean realTimeMarketDataL2;
	
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public BigDecimal getOpen() {
		return open;
	}
	public void setOpen(BigDecimal open) {
		this.open = open;
	}
	/**
	 * Returns 0 for a response whose volume was never set.
	 */
	public long getVolume() {
		return volume;
	}
	public void setVolume(long volume) {
		this.volume = volume;
	}
	public BigDecimal getTurnover() {
		return turnover;
	}
	public void setTurnover(BigDecimal turnover) {
		this.turnover = turnover;
	}
	public BigDecimal getMarketCapital() {
		return marketCapital;
	}
	public void setMarketCapital(BigDecimal marketCapital) {
		this.marketCapital = marketCapital;
	}
	public BigDecimal getSpreadLow() {
		return spreadLow;
	}
	public void setSpreadLow(BigDecimal spreadLow) {
		this.spreadLow = spreadLow;
	}
	public BigDecimal getSpreadHigh() {
		return spreadHigh;
	}
	public void setSpreadHigh(BigDecimal spreadHigh) {
		this.spreadHigh = spreadHigh;
	}
	public BigDecimal getTradePrice() {
		return tradePrice;
	}
	public void setTradePrice(BigDecimal tradePrice) {
		this.tradePrice = tradePrice;
	}
	public String getInstrumentType() {
		return instrumentType;
	}
	public void setInstrumentType(String instrumentType) {
		this.instrumentType = instrumentType;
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
	public BigDecimal getStrikePrice2() {
		return strikePrice2;
	}
	public void setStrikePrice2(BigDecimal strikePrice2) {
		this.strikePrice2 = strikePrice2;
	}
	public BigDecimal getCallPrice() {
		return callPrice;
	}
	public void setCallPrice(BigDecimal callPrice) {
		this.callPrice = callPrice;
	}
	public BigDecimal getOutstandingSharesPercentage() {
		return outstandingSharesPercentage;
	}
	public void setOutstandingSharesPercentage(BigDecimal outstandingSharesPercentage) {
		this.outstandingSharesPercentage = outstandingSharesPercentage;
	}
	public String getWarrantType() {
		return warrantType;
	}
	public void setWarrantType(String warrantType) {
		this.warrantType = warrantType;
	}
	public int getProductType() {
		return productType;
	}
	public void setProductType(int productType) {
		this.productType = productType;
	}
	public int getMaturityDate() {
		return maturityDate;
	}
	public void setMaturityDate(int maturityDate) {
		this.maturityDate = maturityDate;
	}
	public String getCallPutType() {
		return callPutType;
	}
	public void setCallPutType(String callPutType) {
		this.callPutType = callPutType;
	}
	public String getUnderlyingSecuritiesEn() {
		return underlyingSecuritiesEn;
	}
	public void setUnderlyingSecuritiesEn(String underlyingSecuritiesEn) {
		this.underlyingSecuritiesEn = underlyingSecuritiesEn;
	}
	public String getUnderlyingSecuritiesHk() {
		return underlyingSecuritiesHk;
	}
	public void setUnderlyingSecuritiesHk(String underlyingSecuritiesHk) {
		this.underlyingSecuritiesHk = underlyingSecuritiesHk;
	}
	public String getUnderlyingSecuritiesCn() {
		return underlyingSecuritiesCn;
	}
	public void setUnderlyingSecuritiesCn(String underlyingSecuritiesCn) {
		this.underlyingSecuritiesCn = underlyingSecuritiesCn;
	}
	public List<BigDecimal> getBuySpreadList() {
		return buySpreadList;
	}
	public void setBuySpreadList(List<BigDecimal> buySpreadList) {
		this.buySpreadList = buySpreadList;
	}
	public List<BigDecimal> getSellSpreadList() {
		return sellSpreadList;
	}
	public void setSellSpreadList(List<BigDecimal> sellSpreadList) {
		this.sellSpreadList = sellSpreadList;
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
	public MarketSHSZData getMarketSHSZData() {
		return marketSHSZData;
	}
	public void setMarketSHSZData(MarketSHSZData marketSHSZData) {
		this.marketSHSZData = marketSHSZData;
	}
	/**
	 * All four enable getters use the is prefix and return primitives, so they never return null.
	 */
	public boolean isEnableYearHighLow() {
		return enableYearHighLow;
	}
	public void setEnableYearHighLow(boolean enableYearHighLow) {
		this.enableYearHighLow = enableYearHighLow;
	}
	public boolean isEnable30DayHighLow() {
		return enable30DayHighLow;
	}
	public void setEnable30DayHighLow(boolean enable30DayHighLow) {
		this.enable30DayHighLow = enable30DayHighLow;
	}
	public boolean isEnableVcmCas() {
		return enableVcmCas;
	}
	public void setEnableVcmCas(boolean enableVcmCas) {
		this.enableVcmCas = enableVcmCas;
	}
	public boolean isEnableMarketDataPos() {
		return enableMarketDataPos;
	}
	public void setEnableMarketDataPos(boolean enableMarketDataPos) {
		this.enableMarketDataPos = enableMarketDataPos;
	}
	public VcmCasData getVcmCasData() {
		return vcmCasData;
	}
	public void setVcmCasData(VcmCasData vcmCasData) {
		this.vcmCasData = vcmCasData;
	}
	/**
	 * May return null; unboxing it directly throws NullPointerException.
	 */
	public Boolean getRealTimeMarketDataL1() {
		return realTimeMarketDataL1;
	}
	public void setRealTimeMarketDataL1(Boolean realTimeMarketDataL1) {
		this.realTimeMarketDataL1 = realTimeMarketDataL1;
	}
	public Boolean getRealTimeMarketDataL2() {
		return realTimeMarketDataL2;
	}
	public void setRealTimeMarketDataL2(Boolean realTimeMarketDataL2) {
		this.realTimeMarketDataL2 = realTimeMarketDataL2;
	}

	/**
	 * Lists and nested objects print through their own toString, and null fields print as null.
	 */
	@Override
	public String toString() {
		return "QuoteResponse [ccy=" + ccy + ", open=" + open + ", volume=" + volume + ", turnover=" + turnover
				+ ", marketCapital=" + marketCapital + ", spreadLow=" + spreadLow + ", spreadHigh=" + spreadHigh
				+ ", tradePrice=" + tradePrice + ", instrumentType=" + instrumentType + ", accruedInterest="
				+ accruedInterest + ", conversionRatio=" + conversionRatio + ", strikePrice=" + strikePrice
				+ ", strikePrice2=" + strikePrice2 + ", callPrice=" + callPrice + ", outstandingSharesPercentage="
				+ outstandingSharesPercentage + ", productType=" + productType + ", warrantType=" + warrantType
				+ ", maturityDate=" + maturityDate + ", callPutType=" + callPutType + ", underlyingSecuritiesEn="
				+ underlyingSecuritiesEn + ", underlyingSecuritiesHk=" + underlyingSecuritiesHk
				+ ", underlyingSecuritiesCn=" + underlyingSecuritiesCn + ", buySpreadList=" + buySpreadList
				+ ", sellSpreadList=" + sellSpreadList + ", quoteUsed=" + quoteUsed + ", quoteQuota=" + quoteQuota
				+ ", marketSHSZData=" + marketSHSZData + ", enableYearHighLow=" + enableYearHighLow
				+ ", enable30DayHighLow=" + enable30DayHighLow + ", enableVcmCas=" + enableVcmCas
				+ ", enableMarketDataPos=" + enableMarketDataPos + ", vcmCasData=" + vcmCasData
				+ ", realTimeMarketDataL1=" + realTimeMarketDataL1 + ", realTimeMarketDataL2=" + realTimeMarketDataL2
				+ "]";
	}

}
