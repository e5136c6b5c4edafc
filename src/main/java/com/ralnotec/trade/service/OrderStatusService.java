/*
 * Declares four operations on existing orders: searching order status, searching a trade summary,
 * fetching order-status details and cancelling an order. Each takes one request message and
 * returns its paired response type. OrderStatusClient implements them via BaseService.execute.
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

public interface OrderStatusService {

    /**
     * SearchOrderStatusRequest and its response come from the message.order subpackage, while the
     * other three pairs come from the message package.
     */
    public SearchOrderStatusResponse searchOrderStatus(SearchOrderStatusRequest request);

    public SearchTradeSummaryResponse searchTradeSummary(SearchTradeSummaryRequest request);

    public OrderStatusDetailsResponse getOrderStatusDetails(OrderStatusDetailsRequest request);

    public CancelOrderResponse cancelOrder(CancelOrderRequest request);

}
