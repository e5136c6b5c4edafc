/*
 * Response to creating an offer client application. It adds no data to AbstractResponse and only
 * overrides toString to print the inherited status fields.
 */
package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class CreateOfferClientApplicationResponse extends AbstractResponse {

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints clientId, result, tradeDate, reason and session; a null field shows as null.
        return "CreateOfferClientApplicationResponse [clientId=" + clientId + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
    }

}
