package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.CheckoutQuoteMeterPlanRequest;
import com.ralnotec.appsservicemodel.message.CheckoutQuoteMeterPlanResponse;
import com.ralnotec.appsservicemodel.message.QuoteRequest;
import com.ralnotec.appsservicemodel.message.QuoteResponse;
import com.ralnotec.appsservicemodel.message.QuoteSummaryRequest;
import com.ralnotec.appsservicemodel.message.QuoteSummaryResponse;
import com.ralnotec.appsservicemodel.message.SearchQuoteMeterPlanRequest;
import com.ralnotec.appsservicemodel.message.SearchQuoteMeterPlanResponse;

/**
 * Implements the four quote calls by handing each request to BaseService.execute with a target
 * name, a timing label and a new response of the expected type. The result is then cast back to
 * that type.
 */
public class QuoteServiceImpl extends BaseService implements QuoteService {

    @Override
    public QuoteSummaryResponse quoteSummary(QuoteSummaryRequest request) {
        // The target and the timing label differ: "QuoteSummary" is timed as "Market Depth", while
        // quote below targets "QuoteBasic" and is timed as "Quote Summary", so timing entries go
        // by the label, not the target.
        return (QuoteSummaryResponse) execute("QuoteSummary", "Market Depth", request, new QuoteSummaryResponse());
    }

    @Override
    public SearchQuoteMeterPlanResponse searchQuoteMeterPlan(SearchQuoteMeterPlanRequest request) {
        return (SearchQuoteMeterPlanResponse) execute("SearchQuoteMeterPlan", "Enquire Quote Meter Plan", request, new SearchQuoteMeterPlanResponse());
    }

    @Override
    public CheckoutQuoteMeterPlanResponse checkoutQuoteMeterPlan(CheckoutQuoteMeterPlanRequest request) {
        return (CheckoutQuoteMeterPlanResponse) execute("CheckoutQuoteMeterPlan", "Join Quote Meter Plan", request, new CheckoutQuoteMeterPlanResponse());
    }

    @Override
    public QuoteResponse quote(QuoteRequest request) {
        return (QuoteResponse) execute("QuoteBasic", "Quote Summary", request, new QuoteResponse());
    }
}
