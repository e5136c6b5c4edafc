/*
 * Declares eight offer calls. They cover searching offers, the maximum shares for an application,
 * and creating, updating, cancelling and enquiring client applications. They also cover the
 * available margin ratio and an estimated application cost. Each takes one request message and
 * returns the response type of the same name, and none of them declares a checked exception.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireOfferApplicationMaxSharesRequest;
import com.ralnotec.appsservicemodel.message.EnquireOfferApplicationMaxSharesResponse;
import com.ralnotec.appsservicemodel.message.SearchOfferRequest;
import com.ralnotec.appsservicemodel.message.SearchOfferResponse;
import com.ralnotec.appsservicemodel.message.offer.CancelOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.CancelOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.CreateOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.CreateOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.EnquireAvailableOfferMarginRatioRequest;
import com.ralnotec.appsservicemodel.message.offer.EnquireAvailableOfferMarginRatioResponse;
import com.ralnotec.appsservicemodel.message.offer.EnquireOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.EnquireOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.EstimateOfferApplicationCostRequest;
import com.ralnotec.appsservicemodel.message.offer.EstimateOfferApplicationCostResponse;
import com.ralnotec.appsservicemodel.message.offer.UpdateOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.UpdateOfferClientApplicationResponse;

public interface OfferService {
    /**
     * OfferListFragment.onResponse acts on this response type: a non-negative result rewrites the
     * shared offers list, and a negative one goes with its reason to error handling.
     */
    SearchOfferResponse searchOffer(SearchOfferRequest request);
    EnquireOfferApplicationMaxSharesResponse enquireOfferApplicationMaxShares(EnquireOfferApplicationMaxSharesRequest request);
    CancelOfferClientApplicationResponse cancelOfferClientApplication(CancelOfferClientApplicationRequest request);
    CreateOfferClientApplicationResponse createOfferClientApplication(CreateOfferClientApplicationRequest request);
    EnquireAvailableOfferMarginRatioResponse enquireAvailableOfferMarginRatio(EnquireAvailableOfferMarginRatioRequest request);
    EnquireOfferClientApplicationResponse enquireOfferClientApplication(EnquireOfferClientApplicationRequest request);
    EstimateOfferApplicationCostResponse estimateOfferApplicationCost(EstimateOfferApplicationCostRequest request);
    UpdateOfferClientApplicationResponse updateOfferClientApplication(UpdateOfferClientApplicationRequest request);
}
