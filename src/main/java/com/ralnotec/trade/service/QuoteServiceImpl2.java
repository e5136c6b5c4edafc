package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.QuoteRequest;
import com.ralnotec.appsservicemodel.message.QuoteResponse;

public class QuoteServiceImpl2 extends BaseService implements QuoteService2 {

  @Override
  public QuoteResponse quote(QuoteRequest request) {
    // The key is QuoteBasic, not the method name. The label is Quote Summary.
    return (QuoteResponse) execute("QuoteBasic", "Quote Summary", request, new QuoteResponse());
  }
}
