/*
 * Holds one instrument's identifying codes, three name variants, and its spread-table, exchange
 * and currency codes as plain strings, with a getter and setter per field and a toString for
 * logging. No method validates or derives anything. Every field is null until its setter runs and
 * keeps whatever string was last assigned, including null or empty.
 */
package com.ralnotec.appsservicemodel.data.instrument;

public class ApiInstrument {

    /**
     * All ten fields are independent, and nothing here ties one code to another, so callers must
     * keep related values such as the market and exchange codes consistent themselves.
     */
    private String isinCode;
    
    private String marketCode;
    
    private String instrumentCode;
    
    private String instrumentType;
    
    /**
     * The three name fields differ only by their En, Hk and Cn suffixes and are set separately, so
     * filling one does not fill the others.
     */
    private String instrumentNameEn;
    
    private String instrumentNameHk;
    
    private String instrumentNameCn;
    
    private String spreadTableCode;
    
    private String exchangeCode;
    
    private String currencyCode;

    public String getIsinCode() {
        return isinCode;
    }

    public void setIsinCode(String isinCode) {
        this.isinCode = isinCode;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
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

    public String getSpreadTableCode() {
        return spreadTableCode;
    }

    public void setSpreadTableCode(String spreadTableCode) {
        this.spreadTableCode = spreadTableCode;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        // Concatenation prints unset fields as the text null and lists all ten fields in
        // declaration order, so adding a field means extending this string too.
        return "ApiInstrument [isinCode=" + isinCode + ", marketCode=" + marketCode + ", instrumentCode="
                + instrumentCode + ", instrumentType=" + instrumentType + ", instrumentNameEn=" + instrumentNameEn
                + ", instrumentNameHk=" + instrumentNameHk + ", instrumentNameCn=" + instrumentNameCn
                + ", spreadTableCode=" + spreadTableCode + ", exchangeCode=" + exchangeCode + ", currencyCode="
                + currencyCode + "]";
    }
    
}
