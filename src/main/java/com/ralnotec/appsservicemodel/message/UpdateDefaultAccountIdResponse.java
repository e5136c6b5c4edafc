/*
 * A response with no fields of its own. Its toString lists the inherited client id, result, reason
 * and session.
 */
package com.ralnotec.appsservicemodel.message;

public class UpdateDefaultAccountIdResponse extends AbstractResponse
{
	@Override
	public String toString() {
		return "UpdateDefaultAccountIdResponse [clientId=" + clientId + ", result=" + result + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
