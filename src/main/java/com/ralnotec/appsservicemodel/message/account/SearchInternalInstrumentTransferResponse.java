package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.account.InternalInstrumentTransferHistory;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * Get internal instrument transfer history.
 */
public class SearchInternalInstrumentTransferResponse extends AbstractResponse {

    /**
     * Instrument accounts transfer info.
     */
    private List<InternalInstrumentTransferHistory> internalInstrumentTransferHistoryList;

    /**
     * Get instrument accounts transfer info.
     * @return Instrument accounts transfer info.
     */
    public List<InternalInstrumentTransferHistory> getInternalInstrumentTransferHistoryList() {
        // Returns the stored reference, not a copy. A caller adding or removing entries changes
        // what this response holds.
        return internalInstrumentTransferHistoryList;
    }

    /**
     * Set instrument accounts transfer info.
     * @param internalInstrumentTransferHistoryList Instrument accounts transfer info.
     */
    public void setInternalInstrumentTransferHistoryList(List<InternalInstrumentTransferHistory> internalInstrumentTransferHistoryList) {
        // Keeps the caller's list as is, null included. Later changes to that list show through
        // here.
        this.internalInstrumentTransferHistoryList = internalInstrumentTransferHistoryList;
    }

    /**
     * Each entry is printed through its own toString, so this string grows with the length of the
     * list.
     */
    @Override
    public String toString() {
        return "SearchInternalInstrumentTransferResponse [" +
                "internalInstrumentTransferHistoryList=" + internalInstrumentTransferHistoryList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
