/*
 * Response carrying one WatchListDetails, two quote flags and a quote time on top of the inherited
 * result fields. The flags are Boolean objects rather than primitives, so they are null when never
 * set. A caller that unboxes a null flag to boolean gets a NullPointerException. quoteTime is a
 * long that reads 0 until set.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.data.watchlist.WatchListDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class EnquireWatchListDetailsResponse extends AbstractResponse {
    private WatchListDetails watchListDetails;
    private Boolean realTimeQuote;
    private Boolean realTimeQuoteL2;
    /**
     * Plain long with no unit stated in this class; reads 0 when never set.
     */
    private long quoteTime;

    public WatchListDetails getWatchListDetails() {
        return watchListDetails;
    }

    public void setWatchListDetails(WatchListDetails watchListDetails) {
        this.watchListDetails = watchListDetails;
    }

    public Boolean getRealTimeQuote() {
        return realTimeQuote;
    }

    public void setRealTimeQuote(Boolean realTimeQuote) {
        this.realTimeQuote = realTimeQuote;
    }

    public long getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(long quoteTime) {
        this.quoteTime = quoteTime;
    }



    public Boolean getRealTimeQuoteL2() {
        return realTimeQuoteL2;
    }

    public void setRealTimeQuoteL2(Boolean realTimeQuoteL2) {
        this.realTimeQuoteL2 = realTimeQuoteL2;
    }

    @Override
    public String toString() {
        // A flag that was never set prints as null rather than false, so logs show which flags
        // were filled.
        return "EnquireWatchListDetailsResponse [watchListDetails=" + watchListDetails + ", realTimeQuote=" + realTimeQuote
                + ", realTimeQuoteL2=" + realTimeQuoteL2 + ", quoteTime=" + quoteTime + ", clientId=" + clientId + ", sequence="
                + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }
}
