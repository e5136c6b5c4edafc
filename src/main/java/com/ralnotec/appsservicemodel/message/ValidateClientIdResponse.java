/*
 * Adds one boolean valid flag to the inherited status fields.
 */
package com.ralnotec.appsservicemodel.message;

public class ValidateClientIdResponse extends AbstractResponse {

	/**
	 * Primitive boolean, so it reads as false when unset.
	 */
	private boolean valid;

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	@Override
	public String toString() {
		return "ValidateClientIdResponse [valid=" + valid + ", clientId=" + clientId + ", sequence="
				+ sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
