/*
 * Implements OfferService with eight methods that each forward to the inherited execute. Each
 * passes a fixed operation name, a fixed second string, the caller's request and a freshly
 * constructed response object, then casts the result to the method's response type. Every call
 * builds its own response instance, so none is shared between calls. Two of the message pairs come
 * from the message package and the other six from message.offer.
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

public class OfferServiceClient extends BaseService implements OfferService {
    @Override
    public SearchOfferResponse searchOffer(SearchOfferRequest request) {
        // The operation name SearchOffer and the second string Enquire Offer are worded
        // differently. Each is passed exactly as written, so neither can be derived from the other
        // or from the method name.
        return (SearchOfferResponse) execute("SearchOffer", "Enquire Offer", request, new SearchOfferResponse());
    }

    @Override 
    public EnquireOfferClientApplicationResponse enquireOfferClientApplication(EnquireOfferClientApplicationRequest request) {
        // The cast is checked at runtime: if execute hands back an object that is not an
        // EnquireOfferClientApplicationResponse, this line throws ClassCastException rather than
        // returning.
        return (EnquireOfferClientApplicationResponse) execute("EnquireOfferClientApplication", "Enquire Offer Client Application", request, new EnquireOfferClientApplicationResponse());
    }
    
    @Override 
    public EstimateOfferApplicationCostResponse estimateOfferApplicationCost(EstimateOfferApplicationCostRequest request) {
        // The second string here is Estimate Application Cost, shorter than the operation name
        // EstimateOfferApplicationCost. Code that matches on either string must use the exact
        // literal.
        return (EstimateOfferApplicationCostResponse) execute("EstimateOfferApplicationCost", "Estimate Application Cost", request, new EstimateOfferApplicationCostResponse());
    }

    @Override
    public CreateOfferClientApplicationResponse createOfferClientApplication(CreateOfferClientApplicationRequest request) {
        return (CreateOfferClientApplicationResponse) execute("CreateOfferClientApplication", "Create Offer Client Application", request, new CreateOfferClientApplicationResponse());
    }

    @Override
    public CancelOfferClientApplicationResponse cancelOfferClientApplication(CancelOfferClientApplicationRequest request) {
        // Create, cancel and update of a client application are three separate operations with
        // separate message types. None of these methods checks or enforces an order between them.
        return (CancelOfferClientApplicationResponse) execute("CancelOfferClientApplication", "Cancel Offer Client Application", request, new CancelOfferClientApplicationResponse());
    }

    @Override 
    public UpdateOfferClientApplicationResponse updateOfferClientApplication(UpdateOfferClientApplicationRequest request) {
        // The second string, Update Client Offer Client Application, does not match the operation
        // name UpdateOfferClientApplication word for word. Both are fixed literals.
        return (UpdateOfferClientApplicationResponse) execute("UpdateOfferClientApplication", "Update Client Offer Client Application", request, new UpdateOfferClientApplicationResponse());
    }

    @Override 
    public EnquireAvailableOfferMarginRatioResponse enquireAvailableOfferMarginRatio(EnquireAvailableOfferMarginRatioRequest request) {
        // The call is split over two lines, but the argument order is the same as in every other
        // method: operation name, second string, request, new response.
        return (EnquireAvailableOfferMarginRatioResponse) execute("EnquireAvailableOfferMarginRatio", "Enquire Available Offer Margin Ratio", request, 
                new EnquireAvailableOfferMarginRatioResponse());
    }

    @Override 
    public EnquireOfferApplicationMaxSharesResponse enquireOfferApplicationMaxShares(EnquireOfferApplicationMaxSharesRequest request) {
        // This request and response pair is imported from the message package rather than
        // message.offer, unlike most others in this class.
        return (EnquireOfferApplicationMaxSharesResponse) execute("EnquireOfferApplicationMaxShares", "Enquire Offer Application Max Shares", request, 
                new EnquireOfferApplicationMaxSharesResponse());
    }

}
