package com.ralnotec.appsservicemodel.message.order;

import com.ralnotec.appsservicemodel.data.CancelOrderItem;
import com.ralnotec.appsservicemodel.message.AbstractRequest;

import java.util.List;

/**
 * This request is used to receive the order ID list which need to be requested cancellation.
 */
public class MultipleCancelOrderRequest extends AbstractRequest 
{
	/**
	 * Package-private with no initializer, so it is null until set; the setter keeps the caller's
	 * list itself rather than a copy.
	 */
	List<CancelOrderItem> cancelOrderList;

	public List<CancelOrderItem> getCancelOrderList() 
	{
		return cancelOrderList;
	}

	public void setCancelOrderList(List<CancelOrderItem> cancelOrderList) 
	{
		this.cancelOrderList = cancelOrderList;
	}

	@Override
	public String toString() {	    
		// Prints the whole list, so the output grows with each item asked to be cancelled.
		return "MultipleCancelOrderRequest [cancelOrderList=" + cancelOrderList + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId="
				+ accountId + ", session=" + session + ", language=" + language + "]";
}	   
}
