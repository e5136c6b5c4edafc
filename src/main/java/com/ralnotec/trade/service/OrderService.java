/*
 * Declares four order operations: a buy/sell quote, a related-product enquiry, order creation and
 * order amendment. Each takes one request message and returns its paired response type.
 * OrderClient implements them through BaseService.execute.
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

public interface OrderService {

    public QuoteBuySellResponse quoteBuySell(QuoteBuySellRequest request);

    public EnquireRelatedProductResponse enquireRelatedProduct(EnquireRelatedProductRequest request);

    /**
     * No checked exceptions are declared on any method here, so an implementation may throw only
     * unchecked exceptions from these methods.
     */
    public CreateOrderResponse createOrder(CreateOrderRequest request);

    public AmendOrderResponse amendOrder(AmendOrderRequest request);
}
