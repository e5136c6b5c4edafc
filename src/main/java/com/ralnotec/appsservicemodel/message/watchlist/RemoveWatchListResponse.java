/*
 * Response with no fields of its own; the outcome lies in the inherited result and reason, which
 * toString prints with clientId, sequence, tradeDate and session.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class RemoveWatchListResponse extends AbstractResponse {
    @Override
    public String toString() {
        return "RemoveWatchListResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
                + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }
}
