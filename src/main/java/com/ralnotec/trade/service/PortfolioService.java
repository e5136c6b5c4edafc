/*
 * Declares three portfolio operations: searching the portfolio, a batch sell and updating a
 * portfolio cost. Each takes one request and returns its paired response. PortfolioClient
 * implements them through BaseService.execute.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.BatchSellRequest;
import com.ralnotec.appsservicemodel.message.BatchSellResponse;
import com.ralnotec.appsservicemodel.message.PortfolioRequest;
import com.ralnotec.appsservicemodel.message.PortfolioResponse;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostRequest;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostResponse;

public interface PortfolioService {

    public PortfolioResponse searchPortfolio(PortfolioRequest request);
    public BatchSellResponse batchSell(BatchSellRequest request);
    public UpdatePortfolioCostResponse updatePortfolioCost(UpdatePortfolioCostRequest request);

}
