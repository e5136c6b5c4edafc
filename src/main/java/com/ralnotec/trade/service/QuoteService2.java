package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.QuoteRequest;
import com.ralnotec.appsservicemodel.message.QuoteResponse;

/**
 * Quote contract with a single operation, implemented by QuoteServiceImpl2.
 */
public interface QuoteService2  {
  
  QuoteResponse quote(QuoteRequest request);
}
