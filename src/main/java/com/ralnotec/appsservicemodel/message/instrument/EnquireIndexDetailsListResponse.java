/*
 * Returns index details beside the inherited result, reason and other status fields, holding them
 * in one list reached through a plain getter and setter.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.IndexDetails;

import java.util.List;

/**
 * Get index details data.
 */
public class EnquireIndexDetailsListResponse extends AbstractResponse {

    /**
     * Null until set, which toString prints as "null".
     */
    private List<IndexDetails> indexDetailsList;

    public List<IndexDetails> getIndexDetailsList() {
        return indexDetailsList;
    }

    /**
     * Stores the caller's list without copying it, so the caller and this object share one list.
     */
    public void setIndexDetailsList(List<IndexDetails> indexDetailsList) {
        this.indexDetailsList = indexDetailsList;
    }

    @Override
    public String toString() {
        return "EnquireIndexDetailsListResponse [" +
                "indexDetailsList=" + indexDetailsList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
