/*
 * Response carrying one WatchList, a full price alert switch, a realTimeQuote flag and a quote
 * time next to the inherited result fields. fullPriceAlert is a primitive and reads false when
 * unset. realTimeQuote is a Boolean and can be null.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.data.watchlist.WatchList;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class EnquireWatchListResponse extends AbstractResponse {
    private WatchList watchList;
    private boolean fullPriceAlert;
    private Boolean realTimeQuote;
    private long quoteTime;

    public WatchList getWatchList() {
        return watchList;
    }

    public void setWatchList(WatchList watchList) {
        this.watchList = watchList;
    }

    public boolean isFullPriceAlert() {
        return fullPriceAlert;
    }

    public void setFullPriceAlert(boolean fullPriceAlert) {
        this.fullPriceAlert = fullPriceAlert;
    }

    /**
     * Returns the Boolean object itself, which may be null; unboxing it into a boolean then throws
     * NullPointerException.
     */
    public Boolean isRealTimeQuote() {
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

    @Override
    public String toString() {
        // Does not print the inherited sequence, unlike the neighbouring response classes.
        return "EnquireWatchListResponse [watchList=" + watchList + ", fullPriceAlert=" + fullPriceAlert + ", realTimeQuote="
                + realTimeQuote + ", quoteTime=" + quoteTime + ", clientId=" + clientId + ", result=" + result + ", tradeDate="
                + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }
}
