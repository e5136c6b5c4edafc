/*
 * Declares the single call that fetches instrument margin details; InstrumentMarginServiceImpl
 * carries it out through BaseService.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsRequest;
import com.ralnotec.appsservicemodel.message.instrument.SearchInstrumentMarginDetailsResponse;

public interface InstrumentMarginService {
    SearchInstrumentMarginDetailsResponse searchInstrumentMarginDetails(SearchInstrumentMarginDetailsRequest request);
}
