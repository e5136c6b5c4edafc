/*
 * Carries the result of an internal cash transfer history search: the inherited response status
 * fields plus one list of history entries, filled in by whoever builds the reply and read back by
 * the receiver.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.account.InternalCashTransferHistory;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * Get internal cash transfer history.
 */
public class SearchInternalCashTransferResponse extends AbstractResponse {

    /**
     * Null until set, since no empty list is created by default.
     */
    private List<InternalCashTransferHistory> internalCashTransferHistoryList;

    public List<InternalCashTransferHistory> getInternalCashTransferHistoryList() {
        return internalCashTransferHistoryList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show here
     * too.
     */
    public void setInternalCashTransferHistoryList(List<InternalCashTransferHistory> internalCashTransferHistoryList) {
        this.internalCashTransferHistoryList = internalCashTransferHistoryList;
    }

    @Override
    public String toString() {
        // A null list prints as "null".
        return "SearchInternalCashTransferResponse [" +
                "internalCashTransferHistoryList=" + internalCashTransferHistoryList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
