package com.ralnotec.appsservicemodel.message.securities;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * This request is used to retrieve the streaming registration from current client.
 */
public class EnquireStreamingRegistrationRequest extends AbstractRequest
{

	@Override
	public String toString() {
		// No fields of its own; only the inherited fields printed here identify the client.
		return "EnquireStreamingRegistrationRequest [clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
