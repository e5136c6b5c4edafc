/*
 * Extends InstrumentBasic with one int tradeDate, which reads as 0 until set; toString prints only
 * that field.
 */
package com.ralnotec.appsservicemodel.data.instrument;

public class GreyMarketInstrument extends InstrumentBasic {

    private int tradeDate;

    public int getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(int tradeDate) {
        this.tradeDate = tradeDate;
    }

    @Override
    public String toString() {
        return "GreyMarketInstrument [tradeDate=" + tradeDate + "]";
    }

}
