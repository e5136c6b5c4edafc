/*
 * Requests a search of client fund transaction records without declaring any field of its own.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * Search client fund transaction record.
 */
public class SearchClientTransactionRecordRequest extends AbstractRequest {

    /**
     * Prints only inherited request fields, because the class adds none to log.
     */
    @Override
    public String toString() {
        return "SearchClientTranactionRecordRequest [" +
                "clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
