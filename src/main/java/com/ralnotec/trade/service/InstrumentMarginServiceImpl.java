/*
 * Sends the margin-details request through BaseService.execute. A fresh response fixes the parse
 * type, so the cast holds for a parsed, failed or null result alike.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsRequest;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsResponse;

public class InstrumentMarginServiceImpl extends BaseService implements InstrumentMarginService {

    @Override
    public SearchInstrumentMarginDetailsResponse searchInstrumentMarginDetails(SearchInstrumentMarginDetailsRequest request) {
        return (SearchInstrumentMarginDetailsResponse) execute("SearchInstrumentMarginDetails", "Enquire Margin Details", request, new SearchInstrumentMarginDetailsResponse());
    }
}
