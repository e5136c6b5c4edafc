/*
 * Statement request with no fields of its own; toString prints only clientId and session.
 */
package com.ralnotec.appsservicemodel.message;

public class StatementRequest extends AbstractRequest {

	@Override
	public String toString() {
		return "StatementRequest [clientId=" + clientId + ", session=" + session + "]";
	}

}
