/*
 * Holds a list of OrderStatus records and a hasMore flag on top of AbstractResponse, with plain
 * getters and setters and no checks.
 */
package com.ralnotec.appsservicemodel.message.order;

import com.ralnotec.appsservicemodel.data.order.OrderStatus;
import com.ralnotec.appsservicemodel.message.AbstractResponse;
import java.util.List;

public class SearchOrderStatusResponse extends AbstractResponse {

	private List<OrderStatus> orderStatusList;
	private boolean hasMore;

	public List<OrderStatus> getOrderStatusList() {
		return orderStatusList;
	}

	public void setOrderStatusList(List<OrderStatus> orderStatusList) {
		this.orderStatusList = orderStatusList;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	@Override
	public String toString() {
		// clientId, sequence, result, tradeDate, reason and session are read straight from
		// AbstractResponse in another package, so they must be protected or public there.
		return "SearchOrderStatusResponse [orderStatusList=" + orderStatusList + ", hasMore=" + hasMore
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate="
				+ tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
