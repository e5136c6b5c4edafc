/*
 * Asks for system information with no fields of its own, so only the inherited client, sequence,
 * account, session and language values travel with it.
 */
package com.ralnotec.appsservicemodel.message.basic;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * Enquire system information.
 */
public class EnquireSystemInformationRequest extends AbstractRequest {

    @Override
    public String toString() {
        return "EnquireSystemInformationRequest [" +
                "clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
