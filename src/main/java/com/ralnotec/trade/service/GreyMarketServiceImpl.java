/*
 * Forwards the search to the inherited execute under the SearchInstrumentGreyMarket key, with a
 * label that says Enquire rather than Search, and casts the result back.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketRequest;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentGreyMarketResponse;

public class GreyMarketServiceImpl extends BaseService implements GreyMarketService {

    @Override
    public SearchInstrumentGreyMarketResponse searchInstrumentGreyMarket(SearchInstrumentGreyMarketRequest request) {
        return (SearchInstrumentGreyMarketResponse) execute("SearchInstrumentGreyMarket", "Enquire Instrument Grey Market", request, new SearchInstrumentGreyMarketResponse());
    }
}
