/*
 * Contract for one instrument grey-market search, mapping its request type to the matching
 * response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketRequest;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketResponse;

public interface GreyMarketService {

    SearchInstrumentGreyMarketResponse searchInstrumentGreyMarket(SearchInstrumentGreyMarketRequest request);
}
