/*
 * A reply to a login id change with no fields of its own. Its toString also prints the inherited
 * sequence value.
 */
package com.ralnotec.appsservicemodel.message;

public class ChangeLoginIdResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "ChangeLoginIdResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
