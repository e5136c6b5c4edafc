/*
 * Carries one instrument's market data as a mutable set of properties: codes and names, price and
 * range fields, trading and quota flags, warrant terms, fee lists, order-book price lists and two
 * keyed maps. Callers fill it through setters. The list and map members have no setters, so
 * callers fill those in place through their getters, and readers pull values back the same way.
 * Nothing here validates, derives or links one field to another, so consistency between related
 * values, such as a lower and upper limit pair, rests with whoever sets them. Scalar properties
 * other than productType and productSubType are object types that stay null until set.
 */
package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.CCFormula;
import com.ralnotec.appsservicemodel.data.InterbrokerData;
import com.ralnotec.trade.constant.WarrantType;
import com.google.common.collect.Maps;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class MarketDataDTO {
    private String instrumentCode;

    /**
     * Kept apart from the Hk, Cn and En names. Nothing here fills it from one of them, so whoever
     * builds the DTO decides which name goes here.
     */
    private String instrumentName;
    private String instrumentNameHk;
    private String instrumentNameCn;
    private String instrumentNameEn;

    private String exchangeCode;

    /**
     * Every price and amount in this class is a BigDecimal, so compare them with compareTo. equals
     * also weighs scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal closingPrice;
    private BigDecimal nominalPrice;
    private BigDecimal dayLow;
    private BigDecimal dayHigh;
    private BigDecimal openPrice;//开盘价
    private BigDecimal lastPrice;//现价

    /**
     * yearLow and yearHigh are stored as given, with no check that the low does not exceed the
     * high; the same holds for dayLow and dayHigh above.
     */
    private BigDecimal yearLow;
    private BigDecimal yearHigh;
    private BigDecimal netChange;//增或跌
    private BigDecimal percentChange;//百分比变化率;

    /**
     * spreadTableCode is held only as a String; no lookup or validation of it happens in this
     * class.
     */
    private String spreadTableCode;
    /**
     * Integer, so null until set. Multiplying 3 by a lotSize of 500 gives 1500, but unboxing an
     * unset lotSize for the same sum throws NullPointerException.
     */
    private Integer lotSize;

    /**
     * An Integer code stored as given; this class defines no constants or checks for its values.
     */
    private Integer tradingStatus;

    /**
     * These Boolean flags have three states, with null meaning never set.
     * Boolean.TRUE.equals(flag) reads null as false, whereas if (flag) throws on null, and the
     * same applies to every Boolean field here.
     */
    private Boolean realTimeQuoteL1;
    private Boolean realTimeQuoteL2;

    /**
     * showMarginRatio and marginRatio are set separately, and marginRatio keeps its value whatever
     * the flag holds.
     */
    private Boolean showMarginRatio;
    private Integer marginRatio;

    private String currency;
    /**
     * purchasingPower and sellableQuantity are stored as supplied; nothing here computes them from
     * price, lotSize or currency.
     */
    private BigDecimal purchasingPower;
    private Long sellableQuantity;


    /**
     * Both fee lists start empty and have no setter, so callers add CCFormula entries to the list
     * the getter returns. That one instance lasts as long as the DTO.
     */
    private List<CCFormula> commissionList = Lists.newArrayList();
    private List<CCFormula> chargeList = Lists.newArrayList();

    private BigDecimal strikePrice2;//第二个行权价
    /**
     * strikePrice3 and strikePrice4 continue the numbered series after strikePrice2, and none of
     * the numbered prices is derived from strikePrice.
     */
    private BigDecimal strikePrice3;
    private BigDecimal strikePrice4;

    /**
     * exchangeRate and accruedInterest are stored as given; no price is converted by exchangeRate
     * in this class.
     */
    private BigDecimal exchangeRate;
    private BigDecimal accruedInterest;

    /**
     * A primitive int, so it reads 0 before any set. Unlike the Integer fields, a real 0 cannot be
     * told apart from unset.
     */
    private int productType;
    /**
     * String form held beside the WarrantType enum in warrantType. The two have separate setters,
     * and nothing keeps them in step.
     */
    private String sWarrantType;
    /**
     * The one list field that starts null. Its setter stores the caller's list itself, so later
     * changes through either reference affect both.
     */
    private List<InterbrokerData> availableMultiBrokerList;

    private BigDecimal conversionRatio;
    private BigDecimal strikePrice;
    private Integer maturityDate;
    private WarrantType warrantType;
    /**
     * Stored as a String key; nothing here derives it from warrantType.
     */
    private String warrantTypeLabelKey;
    /**
     * Three underlying-security names with the same Hk, Cn and En suffixes as the instrument
     * names, each set on its own.
     */
    private String underlyingSecuritiesHk;
    private String underlyingSecuritiesCn;
    private String underlyingSecuritiesEn;
    /**
     * instrumentType is a free String, separate from the int productType, and nothing maps one to
     * the other.
     */
    private String instrumentType;

    private Long volume;
    private BigDecimal turnover;
    /**
     * spreadLow, spreadHigh and spreadMid are each set directly. spreadMid is not computed from
     * the other two, so a low of 10 and a high of 12 do not make it 11.
     */
    private BigDecimal spreadLow;
    private BigDecimal spreadHigh;
    private BigDecimal spreadMid;
    /**
     * enableSpread only records the flag; the spread values stay whatever was set, whichever way
     * it points.
     */
    private Boolean enableSpread;

    private Boolean enableYearHighLow;

    /**
     * One flag spans both the cas and vcm groups below, and setting it to false leaves their
     * values in place.
     */
    private Boolean enableVcmCas;

    /**
     * casFlag and the three cas prices are set one by one. Lower and upper are not checked against
     * each other or against the reference price, and the vcm and pos groups below work the same
     * way.
     */
    private String casFlag;
    private BigDecimal casRefPrice;
    private BigDecimal casLowerPrice;
    private BigDecimal casUpperPrice;

    private String vcmFlag;
    private BigDecimal vcmRefPrice;
    private BigDecimal vcmLowerPrice;
    private BigDecimal vcmUpperPrice;
    /**
     * Start and end times are plain Strings with no parsing or format check, so any ordering or
     * comparison falls to the reader.
     */
    private String vcmStartTime;
    private String vcmEndTime;

    /**
     * posFlag and the two pos limits keep their values whichever way enableMarketDataPos is set.
     */
    private Boolean enableMarketDataPos;
    private String posFlag;
    private BigDecimal posLowerLimit;
    private BigDecimal posUpperLimit;

    /**
     * Both price lists start empty with no setter. Entries keep the order callers add them in,
     * nothing sorts them, and the two lists may differ in length.
     */
    private List<BigDecimal> bidPriceList = Lists.newArrayList();
    private List<BigDecimal> askPriceList = Lists.newArrayList();

    /**
     * usedQuota and totalQuota are independent Integers, and nothing checks one against the other.
     * Working out a remaining count, such as 100 minus 30 giving 70, needs both to be non-null
     * before unboxing.
     */
    private Integer usedQuota;
    private Integer totalQuota;

    private Boolean enableQuoteMeterPlan;

    /**
     * LinkedHashMap keeps insertion order, so iterating or printing it lists keys in the order
     * they were put. Values are untyped Object, so readers must cast to whatever the writer stored
     * under each key.
     */
    private Map<String, Object> marketDepthDataMap = Maps.newLinkedHashMap();

    /**
     * Same shape and rules as marketDepthDataMap: insertion-ordered, untyped values and no setter.
     */
    private Map<String, Object> tradeListMap = Maps.newLinkedHashMap();

    private String remark;

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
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

    public String getInstrumentNameEn() {
        return instrumentNameEn;
    }

    public void setInstrumentNameEn(String instrumentNameEn) {
        this.instrumentNameEn = instrumentNameEn;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public BigDecimal getClosingPrice() {
        return closingPrice;
    }

    public void setClosingPrice(BigDecimal closingPrice) {
        this.closingPrice = closingPrice;
    }

    public BigDecimal getNominalPrice() {
        return nominalPrice;
    }

    public void setNominalPrice(BigDecimal nominalPrice) {
        this.nominalPrice = nominalPrice;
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

    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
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

    public String getSpreadTableCode() {
        return spreadTableCode;
    }

    public void setSpreadTableCode(String spreadTableCode) {
        this.spreadTableCode = spreadTableCode;
    }

    public Integer getLotSize() {
        return lotSize;
    }

    public void setLotSize(Integer lotSize) {
        this.lotSize = lotSize;
    }

    public Integer getTradingStatus() {
        return tradingStatus;
    }

    public void setTradingStatus(Integer tradingStatus) {
        this.tradingStatus = tradingStatus;
    }

    public Boolean getRealTimeQuoteL1() {
        return realTimeQuoteL1;
    }

    public void setRealTimeQuoteL1(Boolean realTimeQuoteL1) {
        this.realTimeQuoteL1 = realTimeQuoteL1;
    }

    public Boolean getRealTimeQuoteL2() {
        return realTimeQuoteL2;
    }

    public void setRealTimeQuoteL2(Boolean realTimeQuoteL2) {
        this.realTimeQuoteL2 = realTimeQuoteL2;
    }

    public Boolean getShowMarginRatio() {
        return showMarginRatio;
    }

    public void setShowMarginRatio(Boolean showMarginRatio) {
        this.showMarginRatio = showMarginRatio;
    }

    public Integer getMarginRatio() {
        return marginRatio;
    }

    public void setMarginRatio(Integer marginRatio) {
        this.marginRatio = marginRatio;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getPurchasingPower() {
        return purchasingPower;
    }

    public void setPurchasingPower(BigDecimal purchasingPower) {
        this.purchasingPower = purchasingPower;
    }

    public Long getSellableQuantity() {
        return sellableQuantity;
    }

    public void setSellableQuantity(Long sellableQuantity) {
        this.sellableQuantity = sellableQuantity;
    }

    /**
     * Returns the live list rather than a copy, which is how callers fill it. Any change is
     * visible to every holder of this DTO.
     */
    public List<CCFormula> getCommissionList() {
        return commissionList;
    }

    public List<CCFormula> getChargeList() {
        return chargeList;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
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

    public BigDecimal getSpreadMid() {
        return spreadMid;
    }

    public void setSpreadMid(BigDecimal spreadMid) {
        this.spreadMid = spreadMid;
    }

    public Boolean getEnableSpread() {
        return enableSpread;
    }

    public void setEnableSpread(Boolean enableSpread) {
        this.enableSpread = enableSpread;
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


    /**
     * A live list, as with the fee lists, so callers add bid prices here directly.
     */
    public List<BigDecimal> getBidPriceList() {
        return bidPriceList;
    }

    public List<BigDecimal> getAskPriceList() {
        return askPriceList;
    }

    public Integer getUsedQuota() {
        return usedQuota;
    }

    public void setUsedQuota(Integer usedQuota) {
        this.usedQuota = usedQuota;
    }

    public Integer getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(Integer totalQuota) {
        this.totalQuota = totalQuota;
    }

    public Boolean getEnableQuoteMeterPlan() {
        return enableQuoteMeterPlan;
    }

    public void setEnableQuoteMeterPlan(Boolean enableQuoteMeterPlan) {
        this.enableQuoteMeterPlan = enableQuoteMeterPlan;
    }

    /**
     * Returns the map itself, so puts made through it change this DTO.
     */
    public Map<String, Object> getMarketDepthDataMap() {
        return marketDepthDataMap;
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

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getSWarrantType() {
        return sWarrantType;
    }

    public void setSWarrantType(String sWarrantType) {
        this.sWarrantType = sWarrantType;
    }

    /**
     * Returns null until setAvailableMultiBrokerList has been called, unlike the pre-built lists.
     */
    public List<InterbrokerData> getAvailableMultiBrokerList() {
        return availableMultiBrokerList;
    }

    /**
     * Stores the given reference, not a copy, and passing null returns the field to its initial
     * null.
     */
    public void setAvailableMultiBrokerList(List<InterbrokerData> availableMultiBrokerList) {
        this.availableMultiBrokerList = availableMultiBrokerList;
    }

    /**
     * A live map, so entries put here appear in toString in insertion order.
     */
    public Map<String, Object> getTradeListMap() {
        return tradeListMap;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Prints most fields, showing null as null and String fields in quotes, so an unset code shows
     * instrumentCode='null'. openPrice, lastPrice, strikePrice3, strikePrice4, spreadMid,
     * enableSpread, remark and every field declared after this method are left out. A new field
     * shows in this text only if it is added here by hand.
     */
    @Override
    public String toString() {
        return "MarketDataDTO{" +
                "instrumentCode='" + instrumentCode + '\'' +
                ", instrumentName='" + instrumentName + '\'' +
                ", instrumentNameHk='" + instrumentNameHk + '\'' +
                ", instrumentNameCn='" + instrumentNameCn + '\'' +
                ", instrumentNameEn='" + instrumentNameEn + '\'' +
                ", exchangeCode='" + exchangeCode + '\'' +
                ", closingPrice=" + closingPrice +
                ", nominalPrice=" + nominalPrice +
                ", dayLow=" + dayLow +
                ", dayHigh=" + dayHigh +
                ", yearLow=" + yearLow +
                ", yearHigh=" + yearHigh +
                ", netChange=" + netChange +
                ", percentChange=" + percentChange +
                ", spreadTableCode='" + spreadTableCode + '\'' +
                ", lotSize=" + lotSize +
                ", tradingStatus=" + tradingStatus +
                ", realTimeQuoteL1=" + realTimeQuoteL1 +
                ", realTimeQuoteL2=" + realTimeQuoteL2 +
                ", showMarginRatio=" + showMarginRatio +
                ", marginRatio=" + marginRatio +
                ", currency='" + currency + '\'' +
                ", purchasingPower=" + purchasingPower +
                ", sellableQuantity=" + sellableQuantity +
                ", commissionList=" + commissionList +
                ", chargeList=" + chargeList +
                ", exchangeRate=" + exchangeRate +
                ", accruedInterest=" + accruedInterest +
                ", conversionRatio=" + conversionRatio +
                ", strikePrice=" + strikePrice +
                ", strikePrice2=" + strikePrice2 +
                ", maturityDate=" + maturityDate +
                ", warrantType=" + warrantType +
                ", warrantTypeLabelKey='" + warrantTypeLabelKey + '\'' +
                ", underlyingSecuritiesHk='" + underlyingSecuritiesHk + '\'' +
                ", underlyingSecuritiesCn='" + underlyingSecuritiesCn + '\'' +
                ", underlyingSecuritiesEn='" + underlyingSecuritiesEn + '\'' +
                ", instrumentType='" + instrumentType + '\'' +
                ", volume=" + volume +
                ", turnover=" + turnover +
                ", spreadLow=" + spreadLow +
                ", spreadHigh=" + spreadHigh +
                ", enableYearHighLow=" + enableYearHighLow +
                ", enableVcmCas=" + enableVcmCas +
                ", casFlag='" + casFlag + '\'' +
                ", casRefPrice=" + casRefPrice +
                ", casLowerPrice=" + casLowerPrice +
                ", casUpperPrice=" + casUpperPrice +
                ", vcmFlag='" + vcmFlag + '\'' +
                ", vcmRefPrice=" + vcmRefPrice +
                ", vcmLowerPrice=" + vcmLowerPrice +
                ", vcmUpperPrice=" + vcmUpperPrice +
                ", vcmStartTime='" + vcmStartTime + '\'' +
                ", vcmEndTime='" + vcmEndTime + '\'' +
                ", enableMarketDataPos=" + enableMarketDataPos +
                ", posFlag='" + posFlag + '\'' +
                ", posLowerLimit=" + posLowerLimit +
                ", posUpperLimit=" + posUpperLimit +
                ", bidPriceList=" + bidPriceList +
                ", askPriceList=" + askPriceList +
                ", usedQuota=" + usedQuota +
                ", totalQuota=" + totalQuota +
                ", enableQuoteMeterPlan=" + enableQuoteMeterPlan +
                ", productType=" + productType +
                ", sWarrantType='" + sWarrantType + '\'' +
                ", availableMultiBrokerList=" + availableMultiBrokerList +
                ", marketDepthDataMap=" + marketDepthDataMap +
                ", tradeListMap=" + tradeListMap +
                '}';
    }

    // Quote, warrant and fee details filled by QuoteMapper and copied on by WarrantMapper.
    private String symbol;
    private String freeText;
    /**
     * thirtyDayLow and thirtyDayHigh form a pair separate from the day and year ranges, with no
     * check between low and high.
     */
    private BigDecimal thirtyDayLow;
    private BigDecimal thirtyDayHigh;
    private BigDecimal callPrice;
    private BigDecimal outstandingSharesPercentage;
    private String callPutType;
    private BigDecimal marketCapital;
    /**
     * A flag of its own, separate from enableYearHighLow; setting one does not change the other.
     */
    private Boolean enable30DayHighLow;
    /**
     * An Integer, so null means absent, and hasOrderTime reports that case.
     */
    private Integer orderTime;
    /**
     * handlingFee, tradingFee and sfcLevy are separate BigDecimals. They are not entries in
     * chargeList or commissionList, and nothing here sums them.
     */
    private BigDecimal handlingFee;
    private BigDecimal tradingFee;
    private BigDecimal sfcLevy;
    /**
     * A primitive int like productType, so it reads 0 both before any set and for a real 0.
     */
    private int productSubType;
    private Integer lastTradingDate;
    /**
     * daysToMaturity is a stored Integer, not computed from maturityDate or lastTradingDate.
     */
    private Integer daysToMaturity;
    /**
     * These call prices and returns are Strings, unlike the BigDecimal prices, so they must be
     * parsed before any numeric comparison.
     */
    private String nextCallPrice;
    private String bidCallLive;
    private String askCallLive;
    private String bidCallReturn;
    private String askCallReturn;
    /**
     * suspended is a Boolean of its own, and nothing here links it to tradingStatus.
     */
    private Boolean suspended;
    /**
     * ipoPriceRatio and buyPriceLimit are stored values; nothing here relates buyPriceLimit to
     * lastPrice or to the bid and ask lists.
     */
    private BigDecimal ipoPriceRatio;
    private BigDecimal buyPriceLimit;
    /**
     * entitlementRatio is a Long while conversionRatio is a BigDecimal, so only conversionRatio
     * can hold a fractional ratio.
     */
    private Long entitlementRatio;
    /**
     * premium, sensitivity, effectiveGearing, impliedVolatility and delta are plain stored
     * BigDecimals, with no calculation between them.
     */
    private BigDecimal premium;
    private BigDecimal sensitivity;
    private BigDecimal effectiveGearing;
    /**
     * shortSellable and casEligible are nullable Booleans, so unboxing either while unset throws,
     * as with the other flags.
     */
    private Boolean shortSellable;
    private Boolean casEligible;
    private String issuer;
    private BigDecimal impliedVolatility;
    private BigDecimal delta;
    /**
     * underlyingCode and underlyingName are single Strings, kept apart from the suffixed
     * underlyingSecurities names above.
     */
    private String underlyingCode;
    private String underlyingName;
    /**
     * outstandingQuantity is a Long and outstandingRatio a BigDecimal, and the ratio is not
     * computed from the quantity here.
     */
    private Long outstandingQuantity;
    private BigDecimal outstandingRatio;
    private Integer listingDate;
    /**
     * vcmEligible, like casEligible, is a Boolean separate from enableVcmCas.
     */
    private Boolean vcmEligible;
    private String sector;
    private String industry;
    private String displayFlag;
    private String quoteId;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    /**
     * The setters for fields declared after toString store the value as given, with no range or
     * null check.
     */
    public void setThirtyDayLow(BigDecimal thirtyDayLow) {
        this.thirtyDayLow = thirtyDayLow;
    }

    public void setThirtyDayHigh(BigDecimal thirtyDayHigh) {
        this.thirtyDayHigh = thirtyDayHigh;
    }

    public void setCallPrice(BigDecimal callPrice) {
        this.callPrice = callPrice;
    }

    public void setOutstandingSharesPercentage(BigDecimal outstandingSharesPercentage) {
        this.outstandingSharesPercentage = outstandingSharesPercentage;
    }

    public void setCallPutType(String callPutType) {
        this.callPutType = callPutType;
    }

    public void setMarketCapital(BigDecimal marketCapital) {
        this.marketCapital = marketCapital;
    }

    public void setEnable30DayHighLow(Boolean enable30DayHighLow) {
        this.enable30DayHighLow = enable30DayHighLow;
    }

    public Boolean getEnable30DayHighLow() {
        return enable30DayHighLow;
    }

    /**
     * Returns true only for a non-null orderTime. Check it before unboxing getOrderTime() into an
     * int, which throws NullPointerException when orderTime is null.
     */
    public boolean hasOrderTime() {
        return orderTime != null;
    }

    public Integer getOrderTime() {
        return orderTime;
    }

    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    public BigDecimal getTradingFee() {
        return tradingFee;
    }

    public BigDecimal getSfcLevy() {
        return sfcLevy;
    }

    /**
     * Reads 0 when never set, since the field is a primitive int.
     */
    public int getProductSubType() {
        return productSubType;
    }

    public Integer getLastTradingDate() {
        return lastTradingDate;
    }

    public Integer getDaysToMaturity() {
        return daysToMaturity;
    }

    public String getNextCallPrice() {
        return nextCallPrice;
    }

    public String getBidCallLive() {
        return bidCallLive;
    }

    public String getAskCallLive() {
        return askCallLive;
    }

    public String getBidCallReturn() {
        return bidCallReturn;
    }

    public String getAskCallReturn() {
        return askCallReturn;
    }

    public Boolean getSuspended() {
        return suspended;
    }

    public BigDecimal getIpoPriceRatio() {
        return ipoPriceRatio;
    }

    public BigDecimal getBuyPriceLimit() {
        return buyPriceLimit;
    }

    public Long getEntitlementRatio() {
        return entitlementRatio;
    }

    public BigDecimal getPremium() {
        return premium;
    }

    public BigDecimal getSensitivity() {
        return sensitivity;
    }

    public BigDecimal getEffectiveGearing() {
        return effectiveGearing;
    }

    public Boolean getShortSellable() {
        return shortSellable;
    }

    public Boolean getCasEligible() {
        return casEligible;
    }

    public String getIssuer() {
        return issuer;
    }

    public BigDecimal getImpliedVolatility() {
        return impliedVolatility;
    }

    public BigDecimal getDelta() {
        return delta;
    }

    public String getUnderlyingCode() {
        return underlyingCode;
    }

    public String getUnderlyingName() {
        return underlyingName;
    }

    public Long getOutstandingQuantity() {
        return outstandingQuantity;
    }

    public BigDecimal getOutstandingRatio() {
        return outstandingRatio;
    }

    public Integer getListingDate() {
        return listingDate;
    }

    public Boolean getVcmEligible() {
        return vcmEligible;
    }

    public String getSector() {
        return sector;
    }

    public String getIndustry() {
        return industry;
    }

    public String getDisplayFlag() {
        return displayFlag;
    }

    public String getQuoteId() {
        return quoteId;
    }

    /**
     * marketCapital is a stored value; nothing here computes it from price and outstanding
     * quantity.
     */
    public BigDecimal getMarketCapital() {
        return marketCapital;
    }

    public BigDecimal getThirtyDayHigh() {
        return thirtyDayHigh;
    }

    public BigDecimal getThirtyDayLow() {
        return thirtyDayLow;
    }
}
