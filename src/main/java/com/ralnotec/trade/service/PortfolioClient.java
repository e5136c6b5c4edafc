/*
 * Implements PortfolioService with three methods, each handing an operation name, a second string,
 * the request and a new response object to the inherited execute. The result is cast back to the
 * response type. No state is kept in this class between calls.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.BatchSellRequest;
import com.ralnotec.appsservicemodel.message.BatchSellResponse;
import com.ralnotec.appsservicemodel.message.PortfolioRequest;
import com.ralnotec.appsservicemodel.message.PortfolioResponse;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostRequest;
import com.ralnotec.appsservicemodel.message.UpdatePortfolioCostResponse;

public class PortfolioClient extends BaseService implements PortfolioService {

    @Override
    public PortfolioResponse searchPortfolio(PortfolioRequest request) {
        // The operation name SearchPortfolio is built neither from the message type names
        // PortfolioRequest and PortfolioResponse nor from the method name. It is a separate fixed
        // literal.
        return (PortfolioResponse) execute("SearchPortfolio", "Portfolio", request, new PortfolioResponse());
    }

    @Override
    public BatchSellResponse batchSell(BatchSellRequest request) {
        return (BatchSellResponse) execute("BatchSell", "Batch Sell", request, new BatchSellResponse());
    }

    @Override
    public UpdatePortfolioCostResponse updatePortfolioCost(UpdatePortfolioCostRequest request) {
        return (UpdatePortfolioCostResponse) execute("UpdatePortfolioCost", "Update Portfolio Cost", request, new UpdatePortfolioCostResponse());
    }
}
