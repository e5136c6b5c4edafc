/*
 * Each call pairs one request with the response of the same name. QuoteServiceImpl fulfils all
 * four through BaseService.execute, so network and HTTP failures arrive as result codes on the
 * response instead of as exceptions.
 */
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
 * Quote calls: basic quote, market depth summary, plus searching and checking out quote meter plans.
 */
public interface QuoteService {
    QuoteSummaryResponse quoteSummary(QuoteSummaryRequest request);
    SearchQuoteMeterPlanResponse searchQuoteMeterPlan(SearchQuoteMeterPlanRequest request);
    CheckoutQuoteMeterPlanResponse checkoutQuoteMeterPlan(CheckoutQuoteMeterPlanRequest request);
    QuoteResponse quote(QuoteRequest request);
}
