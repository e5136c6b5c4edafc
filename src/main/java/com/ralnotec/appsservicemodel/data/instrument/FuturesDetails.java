/*
 * Adds two trading-date fields to InstrumentDetails, stored as boxed Integer so that an absent
 * date stays null rather than becoming zero.
 */
package com.ralnotec.appsservicemodel.data.instrument;

import com.ralnotec.appsservicemodel.data.InstrumentDetails;

public class FuturesDetails extends InstrumentDetails {

    private Integer firstTradingDate;
    private Integer lastTradingDate;

    public Integer getFirstTradingDate() {
        return firstTradingDate;
    }

    public void setFirstTradingDate(Integer firstTradingDate) {
        this.firstTradingDate = firstTradingDate;
    }

    public Integer getLastTradingDate() {
        return lastTradingDate;
    }

    public void setLastTradingDate(Integer lastTradingDate) {
        this.lastTradingDate = lastTradingDate;
    }

    @Override
    public String toString() {
        // Only the two dates are printed, and no InstrumentDetails field appears in this output.
        return "FuturesDetails [firstTradingDate=" + firstTradingDate + ", lastTradingDate=" + lastTradingDate + "]";
    }

}
