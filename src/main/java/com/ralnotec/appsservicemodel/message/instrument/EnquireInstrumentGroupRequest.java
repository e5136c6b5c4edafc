/*
 * Asks for the instrument group list and carries no fields of its own; the matching response maps
 * each string key to a list of strings.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * Get instrument group list.
 */
public class EnquireInstrumentGroupRequest extends AbstractRequest {

    @Override
    public String toString() {
        return "EnquireInstrumentGroupRequest [" +
                "clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
