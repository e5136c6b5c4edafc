/*
 * Implements OrderService by sending each of its four calls to the inherited execute. Each passes
 * an operation name, a second string, the caller's request and a newly built response, then casts
 * the result to the expected type. The class keeps no fields, so quoting, creating and amending
 * orders are independent calls with no order enforced here.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.AmendOrderRequest;
import com.ralnotec.appsservicemodel.message.AmendOrderResponse;
import com.ralnotec.appsservicemodel.message.CreateOrderRequest;
import com.ralnotec.appsservicemodel.message.CreateOrderResponse;
import com.ralnotec.appsservicemodel.message.EnquireRelatedProductRequest;
import com.ralnotec.appsservicemodel.message.EnquireRelatedProductResponse;
import com.ralnotec.appsservicemodel.message.QuoteBuySellRequest;
import com.ralnotec.appsservicemodel.message.QuoteBuySellResponse;

public class OrderClient extends BaseService implements OrderService {

    @Override
    public QuoteBuySellResponse quoteBuySell(QuoteBuySellRequest request) {
        // Unlike the other methods in this class, the second string OrderTicket is one word and
        // does not echo the operation name QuoteBuySell.
        return (QuoteBuySellResponse) execute("QuoteBuySell", "OrderTicket", request, new QuoteBuySellResponse());
    }

    @Override
    public EnquireRelatedProductResponse enquireRelatedProduct(EnquireRelatedProductRequest request) {
        return (EnquireRelatedProductResponse) execute("EnquireRelatedProduct", "Enquire Related Product", request, new EnquireRelatedProductResponse());
    }

    @Override
    public CreateOrderResponse createOrder(CreateOrderRequest request) {
        // Create and amend are separate operations, and nothing in this class links an amend to an
        // earlier create. Any such link must be carried inside the request.
        return (CreateOrderResponse) execute("CreateOrder", "Create Order", request, new CreateOrderResponse());
    }

    @Override
    public AmendOrderResponse amendOrder(AmendOrderRequest request) {
        return (AmendOrderResponse) execute("AmendOrder", "Amend Order", request, new AmendOrderResponse());
    }
}
