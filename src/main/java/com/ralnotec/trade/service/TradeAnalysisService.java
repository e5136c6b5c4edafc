/*
 * Declares a single trade analysis search taking its request type and returning its response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisRequest;
import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisResponse;

public interface TradeAnalysisService {
  SearchTradeAnalysisResponse searchTradeAnalysis(SearchTradeAnalysisRequest request);
}
