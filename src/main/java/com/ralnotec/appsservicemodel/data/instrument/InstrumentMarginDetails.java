/*
 * Bundles margin figures for one instrument: code, name, exchange, two int ratios and two
 * BigDecimal amounts, with get/set pairs and a toString. Nothing is computed or checked, so the
 * ratios default to 0 and the BigDecimal fields to null when never set.
 */
package com.ralnotec.appsservicemodel.data.instrument;

import java.math.BigDecimal;

public class InstrumentMarginDetails {
    private String instrumentCode;

    private String instrumentName;

    /**
     * Both ratios are primitive int, so a missing value cannot be told apart from a real zero, and
     * this class does not fix their scale.
     */
    private int marginRatio;

    private int marginBRatio;

    private String exchangeCode;
    /**
     * BigDecimal keeps exact decimal values, unlike double. These two fields stay null when unset,
     * so callers must check them before doing arithmetic.
     */
    private BigDecimal marketCapPrice;
    private BigDecimal pledgePercent;  //客户质押百分比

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

    public int getMarginRatio() {
        return marginRatio;
    }

    public void setMarginRatio(int marginRatio) {
        this.marginRatio = marginRatio;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public int getMarginBRatio() {
        return marginBRatio;
    }

    public void setMarginBRatio(int marginBRatio) {
        this.marginBRatio = marginBRatio;
    }

    public BigDecimal getMarketCapPrice() {
        return marketCapPrice;
    }

    public void setMarketCapPrice(BigDecimal marketCapPrice) {
        this.marketCapPrice = marketCapPrice;
    }

    public BigDecimal getPledgePercent() {
        return pledgePercent;
    }

    public void setPledgePercent(BigDecimal pledgePercent) {
        this.pledgePercent = pledgePercent;
    }

    @Override
    public String toString() {
        // The printed order differs from declaration order: exchangeCode comes before the two
        // ratios.
        return "InstrumentMarginDetails [instrumentCode=" + instrumentCode + ", instrumentName=" + instrumentName
                + ", exchangeCode=" + exchangeCode + ", marginRatio=" + marginRatio + ", marginBRatio=" + marginBRatio
                + ", marketCapPrice=" + marketCapPrice + ", pledgePercent=" + pledgePercent + "]";
    }
}
