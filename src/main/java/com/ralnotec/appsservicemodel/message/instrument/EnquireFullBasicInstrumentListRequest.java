/*
 * Asks for the full basic instrument list; no filter field is declared, so only the inherited
 * client, sequence, account, session and language values are sent.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * Get full basic instrument list.
 */
public class EnquireFullBasicInstrumentListRequest extends AbstractRequest {

    @Override
    public String toString() {
        return "EnquireFullBasicInstrumentListRequest [" +
                "clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
