/*
 * Carries the same ten instrument strings as ApiInstrument, but Gson's SerializedName binds each
 * field to a two-letter JSON key, giving a compact wire form. Gson reads and writes only those
 * short keys, so JSON that uses the long Java names leaves the fields null. Accessors are plain
 * get/set pairs, and toString reports the Java field names, not the JSON keys.
 */
package com.ralnotec.appsservicemodel.data.instrument;

import com.google.gson.annotations.SerializedName;

public class ApiInstrument2 {

    /**
     * Changing a value string here changes the JSON contract with whatever sends or reads this
     * payload. Renaming the Java field alone leaves the wire format unchanged.
     */
    @SerializedName(value = "ii")
    private String isinCode;

    @SerializedName(value = "mc")
    private String marketCode;

    @SerializedName(value = "ic")
    private String instrumentCode;

    @SerializedName(value = "it")
    private String instrumentType;

    /**
     * The three name keys ne, nh and nc follow the same En, Hk and Cn pairing as the field names.
     * Each is independent and may be absent from the JSON, which leaves its field null.
     */
    @SerializedName(value = "ne")
    private String instrumentNameEn;

    @SerializedName(value = "nh")
    private String instrumentNameHk;

    @SerializedName(value = "nc")
    private String instrumentNameCn;

    @SerializedName(value = "st")
    private String spreadTableCode;

    @SerializedName(value = "ec")
    private String exchangeCode;

    @SerializedName(value = "cc")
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
        // Output uses Java field names in declaration order and prints missing values as null, so
        // a log line can be compared field by field with one from ApiInstrument.
        return "ApiInstrument [isinCode=" + isinCode + ", marketCode=" + marketCode + ", instrumentCode="
                + instrumentCode + ", instrumentType=" + instrumentType + ", instrumentNameEn=" + instrumentNameEn
                + ", instrumentNameHk=" + instrumentNameHk + ", instrumentNameCn=" + instrumentNameCn
                + ", spreadTableCode=" + spreadTableCode + ", exchangeCode=" + exchangeCode + ", currencyCode="
                + currencyCode + "]";
    }
    
}
