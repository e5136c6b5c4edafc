/*
 * Response reporting the client's second login method as a SecondLoginMethod value, with the
 * inherited result fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.SecondLoginMethod;

public class EnquireSecondLoginMethodResponse extends AbstractResponse {

	/**
	 * Null until setSecondLoginMethod is called.
	 */
	private SecondLoginMethod secondLoginMethod;

	public SecondLoginMethod getSecondLoginMethod() {
		return secondLoginMethod;
	}

	public void setSecondLoginMethod(SecondLoginMethod secondLoginMethod) {
		this.secondLoginMethod = secondLoginMethod;
	}

	/**
	 * Prints the method, then clientId, sequence, result, tradeDate, reason and session.
	 */
	@Override
	public String toString() {
		return "EnquireSecondLoginMethodResponse [secondLoginMethod=" + secondLoginMethod + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}
	
}
