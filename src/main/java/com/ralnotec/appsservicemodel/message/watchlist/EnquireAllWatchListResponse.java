/*
 * Response that returns the watch lists as a list of WatchListDetails next to the inherited result
 * fields. The setter stores the list as given, so it is null until set. toString prints it through
 * its own toString with clientId, sequence, result, tradeDate, reason and session.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.data.watchlist.WatchListDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

public class EnquireAllWatchListResponse extends AbstractResponse {
    private List<WatchListDetails> watchListList;

    public List<WatchListDetails> getWatchListList() {
        return watchListList;
    }

    public void setWatchListList(List<WatchListDetails> watchListList) {
        this.watchListList = watchListList;
    }

    @Override
    public String toString() {
        return "EnquireAllWatchListResponse [watchListList=" + watchListList + ", clientId=" + clientId + ", sequence=" + sequence
                + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }
}
