/*
 * Request that declares no fields of its own, so it carries only what AbstractRequest provides;
 * its string form shows just clientId and session.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireAvailableStatementRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "EnquireAvailableStatementRequest [clientId=" + clientId + ", session=" + session + "]";
	}

	
}
