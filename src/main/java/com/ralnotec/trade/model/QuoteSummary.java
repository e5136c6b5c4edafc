/*
 * Holds the market summary shown for one instrument. It covers price and range figures, volume and
 * turnover, lot size, spread bounds, bid and ask price lists, and warrant and strike details. It
 * also holds the underlying's name in three variants and three flag-and-price groups prefixed cas,
 * vcm and pos, each with enable switches. A second block of warrant and fee fields follows
 * toString. Values come in through setters (or, for the bid and ask lists, through their getters)
 * and go back out unchanged; nothing is computed, validated or cross-checked here.
 */
package com.ralnotec.trade.model;

import com.ralnotec.trade.constant.WarrantType;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, unlike OrderTicket and
 * RelatedProducts, whose constructors are package-private.
 */
public class QuoteSummary {
    private BigDecimal accruedInterest;
    private BigDecimal conversionRatio;
    private BigDecimal strikePrice;
    /**
     * strikePrice through strikePrice4 are four independent nullable slots. Nothing orders them or
     * requires the lower ones to be filled first.
     */
    private BigDecimal strikePrice2;
    private BigDecimal strikePrice3;
    private BigDecimal strikePrice4;
    /**
     * Primitive int, so a new instance reports 0 and can't signal unset. Passing a null Integer to
     * setProductType throws NullPointerException at the call site when it is unboxed.
     */
    private int productType;
    /**
     * Integer date, stored without conversion and null until set.
     */
    private Integer maturityDate;
    /**
     * The warrant type is held three ways: the WarrantType enum, a raw string and a label key.
     * Each is set on its own, and no code here keeps them in step, so changing one leaves the
     * others as they were.
     */
    private WarrantType warrantType;
    private String warrantTypeString;
    private String warrantTypeLabelKey;
    /**
     * The name variants suffixed Hk, Cn and En are separate fields, so a caller choosing one for
     * display must handle any of them being null.
     */
    private String underlyingSecuritiesHk;
    private String underlyingSecuritiesCn;
    private String underlyingSecuritiesEn;
    private String instrumentType;
    /**
     * priceLow and priceHigh sit alongside yearLow and yearHigh and, further down, thirtyDayLow
     * and thirtyDayHigh. Each pair is stored as given, with no check that low is at most high.
     */
    private BigDecimal priceLow;
    private BigDecimal priceHigh;
    private BigDecimal yearLow;
    private BigDecimal yearHigh;
    /**
     * closingPrice and lastPrice are separate fields, and nothing here falls back from one to the
     * other when one is null.
     */
    private BigDecimal closingPrice;
    /**
     * volume is a Long count and turnover a BigDecimal amount. Both are nullable, and no check
     * here relates them.
     */
    private Long volume;
    private BigDecimal turnover;
    /**
     * Integer here while OrderTicket stores lot size as Long, so copying needs longValue() after a
     * null check, because unboxing a null lotSize throws.
     */
    private Integer lotSize;
    /**
     * spreadLow and spreadHigh are plain BigDecimal bounds. Compare them with compareTo, because
     * equals also checks scale: 0.010 and 0.01 compare as equal but are not equals.
     */
    private BigDecimal spreadLow;
    private BigDecimal spreadHigh;
    private BigDecimal lastPrice;
    /**
     * currency is a free String with no format check.
     */
    private String currency;
    /**
     * Both lists are created empty and never replaced, since there are no setters. Callers add
     * prices through getBidPriceList and getAskPriceList and must clear them before refilling, or
     * old prices remain.
     */
    private List<BigDecimal> bidPriceList = Lists.newArrayList();
    private List<BigDecimal> askPriceList = Lists.newArrayList();
    private String exchangeCode;
    /**
     * The enable switches are Boolean, so each has three states: true, false and null for unset.
     * Boolean.TRUE.equals(value) treats null as off without risking an unboxing
     * NullPointerException.
     */
    private Boolean enableDayHighLow;
    private Boolean enableYearHighLow;
    private Boolean enableVcmCas;
    /**
     * The cas group pairs a String flag with reference, lower and upper prices. The flag values
     * are not interpreted here.
     */
    private String casFlag;
    private BigDecimal casRefPrice;
    private BigDecimal casLowerPrice;
    private BigDecimal casUpperPrice;
    /**
     * The vcm group has the same shape and adds start and end times kept as String, so any time
     * arithmetic needs the caller to parse them.
     */
    private String vcmFlag;
    private BigDecimal vcmRefPrice;
    private BigDecimal vcmLowerPrice;
    private BigDecimal vcmUpperPrice;
    private String vcmStartTime;
    private String vcmEndTime;
    /**
     * The pos group has its own enable switch, a String flag, and lower and upper limits.
     */
    private Boolean enableMarketDataPos;
    private String posFlag;
    private BigDecimal posLowerLimit;
    private BigDecimal posUpperLimit;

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

    public WarrantType getWarrantType() {
        return warrantType;
    }

    public void setWarrantType(WarrantType warrantType) {
        this.warrantType = warrantType;
    }

    public String getWarrantTypeLabelKey() {
        return warrantTypeLabelKey;
    }

    public void setWarrantTypeLabelKey(String warrantTypeLabelKey) {
        this.warrantTypeLabelKey = warrantTypeLabelKey;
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

    public String getUnderlyingSecuritiesEn() {
        return underlyingSecuritiesEn;
    }

    public void setUnderlyingSecuritiesEn(String underlyingSecuritiesEn) {
        this.underlyingSecuritiesEn = underlyingSecuritiesEn;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    public BigDecimal getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(BigDecimal priceLow) {
        this.priceLow = priceLow;
    }

    public BigDecimal getPriceHigh() {
        return priceHigh;
    }

    public void setPriceHigh(BigDecimal priceHigh) {
        this.priceHigh = priceHigh;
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

    public BigDecimal getClosingPrice() {
        return closingPrice;
    }

    public void setClosingPrice(BigDecimal closingPrice) {
        this.closingPrice = closingPrice;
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

    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the list object itself, so changes made through it change this summary, and the same
     * list comes back on every call.
     */
    public List<BigDecimal> getBidPriceList() {
        return bidPriceList;
    }

    /**
     * Same live-list behaviour as getBidPriceList, backed by its own separate list.
     */
    public List<BigDecimal> getAskPriceList() {
        return askPriceList;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public Boolean getEnableDayHighLow() {
        return enableDayHighLow;
    }

    public void setEnableDayHighLow(Boolean enableDayHighLow) {
        this.enableDayHighLow = enableDayHighLow;
    }

    public Boolean getEnableYearHighLow() {
        return enableYearHighLow;
    }

    public void setEnableYearHighLow(Boolean enableYearHighLow) {
        this.enableYearHighLow = enableYearHighLow;
    }

    public Boolean getEnableVcmCas() {
        return enableVcmCas;
    }

    /**
     * One switch name covers both the cas and vcm groups, while the pos group has its own switch.
     */
    public void setEnableVcmCas(Boolean enableVcmCas) {
        this.enableVcmCas = enableVcmCas;
    }

    public String getCasFlag() {
        return casFlag;
    }

    public void setCasFlag(String casFlag) {
        this.casFlag = casFlag;
    }

    public BigDecimal getCasRefPrice() {
        return casRefPrice;
    }

    public void setCasRefPrice(BigDecimal casRefPrice) {
        this.casRefPrice = casRefPrice;
    }

    public BigDecimal getCasLowerPrice() {
        return casLowerPrice;
    }

    public void setCasLowerPrice(BigDecimal casLowerPrice) {
        this.casLowerPrice = casLowerPrice;
    }

    public BigDecimal getCasUpperPrice() {
        return casUpperPrice;
    }

    public void setCasUpperPrice(BigDecimal casUpperPrice) {
        this.casUpperPrice = casUpperPrice;
    }

    public String getVcmFlag() {
        return vcmFlag;
    }

    public void setVcmFlag(String vcmFlag) {
        this.vcmFlag = vcmFlag;
    }

    public BigDecimal getVcmRefPrice() {
        return vcmRefPrice;
    }

    public void setVcmRefPrice(BigDecimal vcmRefPrice) {
        this.vcmRefPrice = vcmRefPrice;
    }

    public BigDecimal getVcmLowerPrice() {
        return vcmLowerPrice;
    }

    public void setVcmLowerPrice(BigDecimal vcmLowerPrice) {
        this.vcmLowerPrice = vcmLowerPrice;
    }

    public BigDecimal getVcmUpperPrice() {
        return vcmUpperPrice;
    }

    public void setVcmUpperPrice(BigDecimal vcmUpperPrice) {
        this.vcmUpperPrice = vcmUpperPrice;
    }

    public String getVcmStartTime() {
        return vcmStartTime;
    }

    public void setVcmStartTime(String vcmStartTime) {
        this.vcmStartTime = vcmStartTime;
    }

    public String getVcmEndTime() {
        return vcmEndTime;
    }

    public void setVcmEndTime(String vcmEndTime) {
        this.vcmEndTime = vcmEndTime;
    }

    public Boolean getEnableMarketDataPos() {
        return enableMarketDataPos;
    }

    public void setEnableMarketDataPos(Boolean enableMarketDataPos) {
        this.enableMarketDataPos = enableMarketDataPos;
    }

    public String getPosFlag() {
        return posFlag;
    }

    public void setPosFlag(String posFlag) {
        this.posFlag = posFlag;
    }

    public BigDecimal getPosLowerLimit() {
        return posLowerLimit;
    }

    public void setPosLowerLimit(BigDecimal posLowerLimit) {
        this.posLowerLimit = posLowerLimit;
    }

    public BigDecimal getPosUpperLimit() {
        return posUpperLimit;
    }

    public void setPosUpperLimit(BigDecimal posUpperLimit) {
        this.posUpperLimit = posUpperLimit;
    }

    public BigDecimal getStrikePrice2() {
        return strikePrice2;
    }

    public void setStrikePrice2(BigDecimal strikePrice2) {
        this.strikePrice2 = strikePrice2;
    }

    public BigDecimal getStrikePrice3() {
        return strikePrice3;
    }

    public void setStrikePrice3(BigDecimal strikePrice3) {
        this.strikePrice3 = strikePrice3;
    }

    public BigDecimal getStrikePrice4() {
        return strikePrice4;
    }

    public void setStrikePrice4(BigDecimal strikePrice4) {
        this.strikePrice4 = strikePrice4;
    }

    /**
     * Returns 0 for a summary whose product type was never set.
     */
    public int getProductType() {
        return productType;
    }

    /**
     * Takes a primitive int, so the stored value is always a number, and 0 is also the starting
     * value.
     */
    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * warrantTypeString has only a setter, and in this class its value is read back solely by
     * toString.
     */
    public void setWarrantTypeString(String warrantTypeString) {
        this.warrantTypeString = warrantTypeString;
    }


    /**
     * Lists most of the fields above in declaration order, with string fields in single quotes.
     * priceLow, priceHigh, lastPrice, strikePrice3, strikePrice4 and enableDayHighLow are not
     * included, nor is any field declared after this method, so a logged summary does not show
     * them.
     */
    @Override
    public String toString() {
        return new StringBuffer("QuoteSummaryVO{")
                .append("accruedInterest=").append(accruedInterest)
                .append(", conversionRatio=").append(conversionRatio)
                .append(", strikePrice=").append(strikePrice)
                .append(", strikePrice2=").append(strikePrice2)
                .append(", productType=").append(productType)
                .append(", maturityDate=").append(maturityDate)
                .append(", warrantType=").append(warrantType)
                .append(", warrantTypeString=").append(warrantTypeString)
                .append(", warrantTypeLabelKey='").append(warrantTypeLabelKey).append('\'')
                .append(", underlyingSecuritiesHk='").append(underlyingSecuritiesHk).append('\'')
                .append(", underlyingSecuritiesCn='").append(underlyingSecuritiesCn).append('\'')
                .append(", underlyingSecuritiesEn='").append(underlyingSecuritiesEn).append('\'')
                .append(", instrumentType='").append(instrumentType).append('\'')
                .append(", yearLow=").append(yearLow)
                .append(", yearHigh=").append(yearHigh)
                .append(", closingPrice=").append(closingPrice)
                .append(", volume=").append(volume)
                .append(", turnover=").append(turnover)
                .append(", lotSize=").append(lotSize)
                .append(", spreadLow=").append(spreadLow)
                .append(", spreadHigh=").append(spreadHigh)
                .append(", currency='").append(currency).append('\'')
                .append(", bidPriceList=").append(bidPriceList)
                .append(", askPriceList=").append(askPriceList)
                .append(", exchangeCode='").append(exchangeCode).append('\'')
                .append(", enableYearHighLow=").append(enableYearHighLow)
                .append(", enableVcmCas=").append(enableVcmCas)
                .append(", casFlag='").append(casFlag).append('\'')
                .append(", casRefPrice=").append(casRefPrice)
                .append(", casLowerPrice=").append(casLowerPrice)
                .append(", casUpperPrice=").append(casUpperPrice)
                .append(", vcmFlag='").append(vcmFlag).append('\'')
                .append(", vcmRefPrice=").append(vcmRefPrice)
                .append(", vcmLowerPrice=").append(vcmLowerPrice)
                .append(", vcmUpperPrice=").append(vcmUpperPrice)
                .append(", vcmStartTime='").append(vcmStartTime).append('\'')
                .append(", vcmEndTime='").append(vcmEndTime).append('\'')
                .append(", enableMarketDataPos=").append(enableMarketDataPos)
                .append(", posFlag='").append(posFlag).append('\'')
                .append(", posLowerLimit=").append(posLowerLimit)
                .append(", posUpperLimit=").append(posUpperLimit)
                .append('}').toString();
    }

    // Warrant and fee details copied from the quote by WarrantMapper.
    private BigDecimal handlingFee;
    /**
     * Most fields in this block have only a setter, and none of the block appears in toString.
     */
    private BigDecimal tradingFee;
    private BigDecimal sfcLevy;
    private BigDecimal ipoPriceRatio;
    private BigDecimal buyPriceLimit;
    private BigDecimal premium;
    private BigDecimal sensitivity;
    private BigDecimal effectiveGearing;
    private BigDecimal impliedVolatility;
    private Integer daysToMaturity;
    /**
     * Several call-related values are Strings rather than BigDecimal, so they can't be used in
     * arithmetic without parsing.
     */
    private String nextCallPrice;
    private String bidCallLive;
    private String askCallLive;
    private String bidCallReturn;
    private String askCallReturn;
    private String productCode;
    private String issuer;
    private String underlyingName;
    private String sector;
    /**
     * entitlementRatio is a Long while conversionRatio above is a BigDecimal, and the two are not
     * linked in this class.
     */
    private Long entitlementRatio;
    /**
     * These eligibility and status flags are nullable Booleans, with null distinct from false.
     */
    private Boolean shortSellable;
    private Boolean casEligible;
    private Boolean vcmEligible;
    private Boolean suspended;
    private BigDecimal delta;
    private String underlyingCode;
    private Long outstandingQuantity;
    private BigDecimal outstandingRatio;
    /**
     * listingDate and lastTradingDate are Integer dates, stored without conversion like
     * maturityDate.
     */
    private Integer listingDate;
    private String industry;
    private String remark;
    /**
     * Primitive int like productType, so it starts at 0 and cannot be null.
     */
    private int productSubType;
    private Integer lastTradingDate;
    private BigDecimal callPrice;
    private String callPutFlag;
    private BigDecimal highStrikePrice;
    private BigDecimal marketCapital;
    private BigDecimal outstandingPercentage;
    /**
     * thirtyDayHigh and thirtyDayLow are, with marketCapital, the only fields in this block that
     * have both a getter and a setter.
     */
    private BigDecimal thirtyDayHigh;
    private BigDecimal thirtyDayLow;

    public void setHandlingFee(BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setTradingFee(BigDecimal tradingFee) {
        this.tradingFee = tradingFee;
    }

    public void setSfcLevy(BigDecimal sfcLevy) {
        this.sfcLevy = sfcLevy;
    }

    public void setIpoPriceRatio(BigDecimal ipoPriceRatio) {
        this.ipoPriceRatio = ipoPriceRatio;
    }

    public void setBuyPriceLimit(BigDecimal buyPriceLimit) {
        this.buyPriceLimit = buyPriceLimit;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }

    public void setSensitivity(BigDecimal sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setEffectiveGearing(BigDecimal effectiveGearing) {
        this.effectiveGearing = effectiveGearing;
    }

    public void setImpliedVolatility(BigDecimal impliedVolatility) {
        this.impliedVolatility = impliedVolatility;
    }

    public void setDaysToMaturity(Integer daysToMaturity) {
        this.daysToMaturity = daysToMaturity;
    }

    public void setNextCallPrice(String nextCallPrice) {
        this.nextCallPrice = nextCallPrice;
    }

    public void setBidCallLive(String bidCallLive) {
        this.bidCallLive = bidCallLive;
    }

    public void setAskCallLive(String askCallLive) {
        this.askCallLive = askCallLive;
    }

    public void setBidCallReturn(String bidCallReturn) {
        this.bidCallReturn = bidCallReturn;
    }

    public void setAskCallReturn(String askCallReturn) {
        this.askCallReturn = askCallReturn;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setUnderlyingName(String underlyingName) {
        this.underlyingName = underlyingName;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setEntitlementRatio(Long entitlementRatio) {
        this.entitlementRatio = entitlementRatio;
    }

    public void setShortSellable(Boolean shortSellable) {
        this.shortSellable = shortSellable;
    }

    public void setCasEligible(Boolean casEligible) {
        this.casEligible = casEligible;
    }

    public void setVcmEligible(Boolean vcmEligible) {
        this.vcmEligible = vcmEligible;
    }

    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    public void setDelta(BigDecimal delta) {
        this.delta = delta;
    }

    public void setUnderlyingCode(String underlyingCode) {
        this.underlyingCode = underlyingCode;
    }

    public void setOutstandingQuantity(Long outstandingQuantity) {
        this.outstandingQuantity = outstandingQuantity;
    }

    public void setOutstandingRatio(BigDecimal outstandingRatio) {
        this.outstandingRatio = outstandingRatio;
    }

    public void setListingDate(Integer listingDate) {
        this.listingDate = listingDate;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProductSubType(int productSubType) {
        this.productSubType = productSubType;
    }

    public void setLastTradingDate(Integer lastTradingDate) {
        this.lastTradingDate = lastTradingDate;
    }

    public BigDecimal getCallPrice() {
        return callPrice;
    }

    public String getCallPutFlag() {
        return callPutFlag;
    }

    public BigDecimal getHighStrikePrice() {
        return highStrikePrice;
    }

    public BigDecimal getMarketCapital() {
        return marketCapital;
    }

    public BigDecimal getOutstandingPercentage() {
        return outstandingPercentage;
    }

    public BigDecimal getThirtyDayHigh() {
        return thirtyDayHigh;
    }

    public BigDecimal getThirtyDayLow() {
        return thirtyDayLow;
    }

    public void setMarketCapital(BigDecimal marketCapital) {
        this.marketCapital = marketCapital;
    }

    public void setThirtyDayHigh(BigDecimal thirtyDayHigh) {
        this.thirtyDayHigh = thirtyDayHigh;
    }

    public void setThirtyDayLow(BigDecimal thirtyDayLow) {
        this.thirtyDayLow = thirtyDayLow;
    }
}
