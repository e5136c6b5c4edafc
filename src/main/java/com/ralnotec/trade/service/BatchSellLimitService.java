/*
 * Declares a single operation that updates the batch sell limit using the generic update-parameter
 * request and response.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.UpdateParamRequest;
import com.ralnotec.appsservicemodel.message.UpdateParamResponse;

/**
 * 
 * Update Batch Sell Limit Service.
 * 
 *
 */
public interface BatchSellLimitService {

  UpdateParamResponse updateBatchSellLimit(UpdateParamRequest updateBatchSellLimitRequest);

}
