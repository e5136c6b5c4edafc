/*
 * Request for the details of one watch list, chosen by index, with two switches for market depth
 * and the trade list. All three fields are primitives, so an unset index reads 0 and both switches
 * read false.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireWatchListDetailsRequest extends AbstractRequest {
    /**
     * Selects the watch list; the value is passed on as given, with no range check in this class.
     */
    private int index;
    private boolean enableMarketDepth;
    /**
     * False unless set, like enableMarketDepth; the two switches are independent of each other.
     */
    private boolean enableTradeList;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isEnableMarketDepth() {
        return enableMarketDepth;
    }

    public void setEnableMarketDepth(boolean enableMarketDepth) {
        this.enableMarketDepth = enableMarketDepth;
    }

    public boolean isEnableTradeList() {
        return enableTradeList;
    }

    public void setEnableTradeList(boolean enableTradeList) {
        this.enableTradeList = enableTradeList;
    }

    @Override
    public String toString() {
        return "EnquireWatchListDetailsRequest [index=" + index + ", enableMarketDepth=" + enableMarketDepth
                + ", enableTradeList=" + enableTradeList + ", clientId=" + clientId + ", sequence=" + sequence
                + ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
    }
}
