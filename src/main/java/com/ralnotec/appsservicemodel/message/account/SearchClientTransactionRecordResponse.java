package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.data.account.ClientTransactionRecord;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * Search client fund transaction record.
 */
public class SearchClientTransactionRecordResponse extends AbstractResponse {

    /**
     * Client transaction record list.
     */
    private List<ClientTransactionRecord> transactionRecordList;

    /**
     * Get client transaction record list.
     * @return Client transaction record list.
     */
    public List<ClientTransactionRecord> getTransactionRecordList() {
        // Returns the same list object the setter stored, not a copy, so a caller's changes to it
        // show in this response. Null until set.
        return transactionRecordList;
    }

    /**
     * Set client transaction record list.
     * @param transactionRecordList Client transaction record list.
     */
    public void setTransactionRecordList(List<ClientTransactionRecord> transactionRecordList) {
        this.transactionRecordList = transactionRecordList;
    }

    /**
     * A null list prints as "null" and an empty one as "[]", so logs keep the two cases apart.
     */
    @Override
    public String toString() {
        return "SearchClientTranactionRecordResponse [" +
                "transactionRecordList=" + transactionRecordList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
