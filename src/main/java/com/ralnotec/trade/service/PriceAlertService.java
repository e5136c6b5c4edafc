/*
 * Declares enquiring and updating price alerts, each taking one request and returning its paired
 * response. PriceAlertClient implements both through BaseService.execute.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquirePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.EnquirePriceAlertResponse;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertRequest;
import com.ralnotec.appsservicemodel.message.UpdatePriceAlertResponse;

public interface PriceAlertService {

    public EnquirePriceAlertResponse enquirePriceAlert(EnquirePriceAlertRequest request);
    
    public UpdatePriceAlertResponse updatePriceAlert(UpdatePriceAlertRequest request);

}
