/*
 * Adds a single instrument code to the common request fields for a related-product enquiry.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireRelatedProductRequest extends AbstractRequest {

	// The underlying whose warrants and CBBCs are asked for.
	private String instrumentCode;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	@Override
	public String toString() {
		// Prints the instrument code first, then the five inherited request fields in their
		// declared order.
		return "EnquireRelatedProductRequest [instrumentCode=" + instrumentCode + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
}
