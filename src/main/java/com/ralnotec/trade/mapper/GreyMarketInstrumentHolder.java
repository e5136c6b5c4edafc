/*
 * Holds a list of grey market instruments that starts empty and is never replaced.
 * GreyMarketMapper clears and refills it through the getter.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.data.instrument.GreyMarketInstrument;

import java.util.ArrayList;
import java.util.List;

/**
 * Container to hold list of AppsService grey MarketInstrument.
 */
public class GreyMarketInstrumentHolder {
    private List<GreyMarketInstrument> greyMarketInstruments = new ArrayList<GreyMarketInstrument>();

    /**
     * Returns the live list, so changes made by callers show up in the holder.
     */
    public List<GreyMarketInstrument> getGreyMarketInstruments() {
        return greyMarketInstruments;
    }

    @Override
    public String toString() {
        StringBuffer output = new StringBuffer();
        output
                .append("GreyMarketInstrumentVO{")
                .append("greyMarketInstrumentList=").append(greyMarketInstruments).append("}");
        return output.toString();
    }
}
