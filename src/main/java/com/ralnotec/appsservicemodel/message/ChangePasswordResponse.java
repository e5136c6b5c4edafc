/*
 * A reply to a password change with no fields of its own. Its toString also prints the inherited
 * sequence value.
 */
package com.ralnotec.appsservicemodel.message;

public class ChangePasswordResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "ChangePasswordResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
