/*
 * Implements OrderStatusService by forwarding each of its four calls to the inherited execute.
 * Each passes an operation name, a second string, the request and a new response object, and casts
 * the result back. The class declares no fields.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.CancelOrderRequest;
import com.ralnotec.appsservicemodel.message.CancelOrderResponse;
import com.ralnotec.appsservicemodel.message.OrderStatusDetailsRequest;
import com.ralnotec.appsservicemodel.message.OrderStatusDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchTradeSummaryRequest;
import com.ralnotec.appsservicemodel.message.SearchTradeSummaryResponse;
import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusRequest;
import com.ralnotec.appsservicemodel.message.order.SearchOrderStatusResponse;

public class OrderStatusClient extends BaseService implements OrderStatusService {

    @Override
    public SearchOrderStatusResponse searchOrderStatus(SearchOrderStatusRequest request) {
        return (SearchOrderStatusResponse) execute("SearchOrderStatus", "Order Status", request, new SearchOrderStatusResponse());
    }

    @Override
    public SearchTradeSummaryResponse searchTradeSummary(SearchTradeSummaryRequest request) {
        return (SearchTradeSummaryResponse) execute("SearchTradeSummary", "Trade Summary", request, new SearchTradeSummaryResponse());
    }

    @Override
    public OrderStatusDetailsResponse getOrderStatusDetails(OrderStatusDetailsRequest request) {
        // The operation name here is EnquireOrderStatusDetails, while the method is
        // getOrderStatusDetails. The string passed to execute is a separate literal, so renaming
        // the method does not change it.
        return (OrderStatusDetailsResponse) execute("EnquireOrderStatusDetails", "Order Status Details", request, new OrderStatusDetailsResponse());
    }
    
    @Override
    public CancelOrderResponse cancelOrder(CancelOrderRequest request) {
        // The response is cast at runtime. A mismatched object from execute raises
        // ClassCastException here instead of returning.
        return (CancelOrderResponse) execute("CancelOrder", "Cancel Order", request, new CancelOrderResponse());
    }
}
