/*
 * Response message that adds one disclaimer text to the result fields inherited from
 * AbstractResponse, with plain accessors and no checks.
 */
package com.ralnotec.appsservicemodel.message;

public class DisclaimerResponse extends AbstractResponse {

	private String disclaimerDetails;

	public String getDisclaimerDetails() {
		return disclaimerDetails;
	}

	public void setDisclaimerDetails(String disclaimerDetails) {
		this.disclaimerDetails = disclaimerDetails;
	}

	/**
	 * Prints disclaimerDetails first, then the inherited clientId, result, tradeDate, reason and
	 * session, read directly from the parent class.
	 */
	@Override
	public String toString() {
		return "DisclaimerResponse [disclaimerDetails=" + disclaimerDetails + ", clientId=" + clientId + ", result="
				+ result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}



}
