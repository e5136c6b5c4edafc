/*
 * Implements PriceAlertService by passing an operation name, a second string, the request and a
 * new response object to the inherited execute for each of its two methods, then casting the
 * result.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquirePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.EnquirePriceAlertResponse;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertResponse;

public class PriceAlertClient extends BaseService implements PriceAlertService {

    @Override
    public EnquirePriceAlertResponse enquirePriceAlert(EnquirePriceAlertRequest request) {
        return (EnquirePriceAlertResponse) execute("EnquirePriceAlert", "Price Alert", request, new EnquirePriceAlertResponse());
    }

    @Override
    public UpdatePriceAlertResponse updatePriceAlert(UpdatePriceAlertRequest request) {
        // Update does not depend on a prior enquire in this class. Each call stands alone and
        // builds its own response.
        return (UpdatePriceAlertResponse) execute("UpdatePriceAlert", "Update Price Alert", request, new UpdatePriceAlertResponse());
    }
}
