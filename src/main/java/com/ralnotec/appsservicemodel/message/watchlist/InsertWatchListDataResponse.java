/*
 * Response to adding to a watch list, returning both a WatchListData and a WatchListItemDetails
 * next to the inherited result fields. Each field holds the object passed to its setter and stays
 * null until set.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.data.watchlist.WatchListData;
import com.ralnotec.appsservicemodel.data.watchlist.WatchListItemDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class InsertWatchListDataResponse extends AbstractResponse {
    private WatchListData watchListData;
    /**
     * Independent of watchListData: setting one does not fill the other, so the builder must set
     * both for both to be present.
     */
    private WatchListItemDetails watchListItemDetails;

    public WatchListData getWatchListData() {
        return watchListData;
    }

    public void setWatchListData(WatchListData watchListData) {
        this.watchListData = watchListData;
    }

    public WatchListItemDetails getWatchListItemDetails() {
        return watchListItemDetails;
    }

    public void setWatchListItemDetails(WatchListItemDetails watchListItemDetails) {
        this.watchListItemDetails = watchListItemDetails;
    }

    @Override
    public String toString() {
        // Both objects print through their own toString, followed by clientId, sequence, result,
        // tradeDate, reason and session.
        return "InsertWatchListDataResponse [watchListData=" + watchListData + ", watchListItemDetails=" + watchListItemDetails
                + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate
                + ", reason=" + reason + ", session=" + session + "]";
    }
}
