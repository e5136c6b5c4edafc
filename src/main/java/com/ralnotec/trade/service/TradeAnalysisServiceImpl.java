/*
 * Runs trade analysis searches through the inherited execute under the SearchTradeAnalysis key,
 * labelled as an enquiry, and casts the result to SearchTradeAnalysisResponse.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisRequest;
import com.ralnotec.appsservicemodel.message.SearchTradeAnalysisResponse;

public class TradeAnalysisServiceImpl extends BaseService implements TradeAnalysisService  {

  @Override
  public SearchTradeAnalysisResponse searchTradeAnalysis(SearchTradeAnalysisRequest request){
    return (SearchTradeAnalysisResponse) execute("SearchTradeAnalysis", "Enquire Trade Analysis", request, new SearchTradeAnalysisResponse());
  }
}
