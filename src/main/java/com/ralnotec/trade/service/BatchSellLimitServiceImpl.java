/*
 * Fulfils the batch sell limit update by delegating to the inherited execute with a new
 * UpdateParamResponse and casting the result back.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.UpdateParamRequest;
import com.ralnotec.appsservicemodel.message.UpdateParamResponse;

/**
 * 
 * Update Batch Sell Limit Service Implementation.
 * 
 *
 */
public class BatchSellLimitServiceImpl extends BaseService implements BatchSellLimitService {

  @Override
  public UpdateParamResponse updateBatchSellLimit(UpdateParamRequest updateBatchSellLimitRequest) {
    // The key is the generic UpdateParam rather than one naming the batch sell limit; only the
    // label says which parameter this call is for.
    return (UpdateParamResponse) execute("UpdateParam", "Update Batch Sell Limit", updateBatchSellLimitRequest, new UpdateParamResponse());
  }  
}
