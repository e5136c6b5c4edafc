/*
 * Adds no fields of its own; it carries only the inherited response fields, and toString prints
 * clientId, sequence, result, tradeDate, reason and session in that order.
 */
package com.ralnotec.appsservicemodel.message.order;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

/**
 * Response to an order status confirmation.
 */
public class ConfirmOrderStatusResponse extends AbstractResponse{

	@Override
	public String toString() {
		return "ConfirmOrderStatusResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}
}
