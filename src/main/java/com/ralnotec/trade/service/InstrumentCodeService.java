/*
 * Declares instrument code lookups in two forms, a search and an enquiry, each with its own
 * request and response pair.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.EnquireInstrumentCodeResponse;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeRequest;
import com.ralnotec.appsservicemodel.message.SearchInstrumentCodeResponse;

public interface InstrumentCodeService {
  
  SearchInstrumentCodeResponse searchInstrumentCode(SearchInstrumentCodeRequest request);

  EnquireInstrumentCodeResponse enquireInstrumentCode(EnquireInstrumentCodeRequest request);
}
