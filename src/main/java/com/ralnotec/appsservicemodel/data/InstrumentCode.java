/*
 * Describes one instrument by combining static reference data with a block of market figures. The
 * reference data covers the code, three name strings, market, type, spread table, currency, lot
 * size, flags and two int dates. The market figures are nominal price, previous close, change,
 * volume, turnover and day range. All members are plain fields behind getters and setters, with no
 * validation or derivation. So netChange and netChangePercentage are stored as given rather than
 * computed from nominalPrice and previousClose. Primitive fields default to 0 or false and object
 * fields to null, so an unset lot size or date reads as 0 rather than as missing.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class InstrumentCode {

    private String instrumentCode;
    private String nameEn;
    private String nameHk;
    private String nameCn;
    private String marketCode;
    private String instrumentType;
    private String spreadTableCode;
    private String currencyCode;
    /**
     * Nothing here checks that the lot size is positive. An instance built without setLotSize
     * reports 0.
     */
    private int lotSize;
    /**
     * Held separately from previousClose in the market-data block below. The class keeps no link
     * between the two, so each must be set on its own.
     */
    private BigDecimal previousClosingPrice;
    /**
     * The boolean flags start as false, so an unset flag cannot be told apart from one that was
     * explicitly cleared.
     */
    private boolean shortSellFlag;
    private boolean ccassFlag;
    private boolean dummySecurityFlag;
    private boolean testSecurityFlag;
    private boolean stampDutyFlag;
    /**
     * Both dates are plain ints with no parsing or range check. Unset dates read as 0.
     */
    private int listingDate;
    private int delistingDate;
    private boolean efnFlag;

    // Market Data
    private BigDecimal nominalPrice;
    private BigDecimal previousClose;
    private BigDecimal netChange;
    private BigDecimal netChangePercentage;
    /**
     * Volume is a long and turnover a BigDecimal, so turnover can carry decimals while volume
     * counts whole units only.
     */
    private long volume;
    private BigDecimal turnover;
    private BigDecimal dayLow;
    private BigDecimal dayHigh;


    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameHk() {
        return nameHk;
    }

    public void setNameHk(String nameHk) {
        this.nameHk = nameHk;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    public String getSpreadTableCode() {
        return spreadTableCode;
    }

    public void setSpreadTableCode(String spreadTableCode) {
        this.spreadTableCode = spreadTableCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getLotSize() {
        return lotSize;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public BigDecimal getPreviousClosingPrice() {
        return previousClosingPrice;
    }

    public void setPreviousClosingPrice(BigDecimal previousClosingPrice) {
        this.previousClosingPrice = previousClosingPrice;
    }

    /**
     * Boolean getters use the is prefix, which the JavaBeans naming rule reads as a property
     * called shortSellFlag. Bean-based mappers will see the property under that name.
     */
    public boolean isShortSellFlag() {
        return shortSellFlag;
    }

    public void setShortSellFlag(boolean shortSellFlag) {
        this.shortSellFlag = shortSellFlag;
    }

    public boolean isCcassFlag() {
        return ccassFlag;
    }

    public void setCcassFlag(boolean ccassFlag) {
        this.ccassFlag = ccassFlag;
    }

    public boolean isDummySecurityFlag() {
        return dummySecurityFlag;
    }

    public void setDummySecurityFlag(boolean dummySecurityFlag) {
        this.dummySecurityFlag = dummySecurityFlag;
    }

    public boolean isTestSecurityFlag() {
        return testSecurityFlag;
    }

    public void setTestSecurityFlag(boolean testSecurityFlag) {
        this.testSecurityFlag = testSecurityFlag;
    }

    public boolean isStampDutyFlag() {
        return stampDutyFlag;
    }

    public void setStampDutyFlag(boolean stampDutyFlag) {
        this.stampDutyFlag = stampDutyFlag;
    }

    public int getListingDate() {
        return listingDate;
    }

    /**
     * Stores the int as given, with no conversion to a date type.
     */
    public void setListingDate(int listingDate) {
        this.listingDate = listingDate;
    }

    public int getDelistingDate() {
        return delistingDate;
    }

    public void setDelistingDate(int delistingDate) {
        this.delistingDate = delistingDate;
    }

    public boolean isEfnFlag() {
        return efnFlag;
    }

    public void setEfnFlag(boolean efnFlag) {
        this.efnFlag = efnFlag;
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

    public BigDecimal getNetChangePercentage() {
        return netChangePercentage;
    }

    public void setNetChangePercentage(BigDecimal netChangePercentage) {
        this.netChangePercentage = netChangePercentage;
    }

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

    /**
     * Concatenation turns null object fields into the text null and prints primitives with their
     * default values, so an unfilled instance shows lotSize=0 and every flag as false.
     */
    @Override
    public String toString() {
        return "InstrumentCode [instrumentCode=" + instrumentCode + ", nameEn=" + nameEn + ", nameHk=" + nameHk + ", nameCn=" + nameCn + ", marketCode=" + marketCode + ", instrumentType=" + instrumentType + ", spreadTableCode=" + spreadTableCode + ", currencyCode=" + currencyCode
                + ", lotSize=" + lotSize + ", previousClosingPrice=" + previousClosingPrice + ", shortSellFlag=" + shortSellFlag + ", ccassFlag=" + ccassFlag + ", dummySecurityFlag=" + dummySecurityFlag + ", testSecurityFlag=" + testSecurityFlag + ", stampDutyFlag=" + stampDutyFlag
                + ", listingDate=" + listingDate + ", delistingDate=" + delistingDate + ", efnFlag=" + efnFlag + ", nominalPrice=" + nominalPrice + ", previousClose=" + previousClose + ", netChange=" + netChange + ", netChangePercentage=" + netChangePercentage + ", volume=" + volume
                + ", turnover=" + turnover + ", dayLow=" + dayLow + ", dayHigh=" + dayHigh + "]";
    }

}
