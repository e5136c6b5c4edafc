/*
 * Request with no fields of its own that asks for all watch lists; toString prints the inherited
 * clientId, sequence, accountId, session and language.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireAllWatchListRequest extends AbstractRequest {

    @Override
    public String toString() {
        return "EnquireAllWatchListRequest [clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
                + ", session=" + session + ", language=" + language + "]";
    }
}
