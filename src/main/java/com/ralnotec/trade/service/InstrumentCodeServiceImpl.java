/*
 * Implements both instrument code lookups by delegating to the inherited execute with a matching
 * key, a label and a new empty response, then casting the result.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeResponse;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeResponse;

public class InstrumentCodeServiceImpl extends BaseService implements InstrumentCodeService {

  @Override
  public SearchInstrumentCodeResponse searchInstrumentCode(SearchInstrumentCodeRequest request) {
    return (SearchInstrumentCodeResponse) execute("SearchInstrumentCode", "Search Instrument Code", request, new SearchInstrumentCodeResponse());
  }

  @Override
  public EnquireInstrumentCodeResponse enquireInstrumentCode(EnquireInstrumentCodeRequest request) {
    // The label here is Latest Search and does not echo the EnquireInstrumentCode key, so search
    // for that label, not the key, when tracing this call by its label.
    return (EnquireInstrumentCodeResponse) execute("EnquireInstrumentCode", "Latest Search", request, new EnquireInstrumentCodeResponse());
  }
}
