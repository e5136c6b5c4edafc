/*
 * Adds no fields; the response holds only the inherited result fields, and toString prints
 * clientId, sequence, result, tradeDate, reason and session.
 */
package com.ralnotec.appsservicemodel.message.securities;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

/**
 * Response to a streaming registration update for this client.
 */
public class UpdateStreamingRegistrationResponse extends AbstractResponse
{
	@Override
	public String toString() {
		return "UpdateStreamingRegistrationResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate
				+ ", reason=" + reason + ", session=" + session + "]";
	}	
}
