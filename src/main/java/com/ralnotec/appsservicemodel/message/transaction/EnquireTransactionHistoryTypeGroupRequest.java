/*
 * Request with no fields of its own that asks for the transaction history type groups; toString
 * prints the inherited clientId, sequence, accountId, session and language.
 */
package com.ralnotec.appsservicemodel.message.transaction;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireTransactionHistoryTypeGroupRequest extends AbstractRequest {

    @Override
    public String toString() {
        return "EnquireTransactionHistoryTypeGroupRequest [clientId=" + clientId + ", sequence=" + sequence
                + ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
    }

}
