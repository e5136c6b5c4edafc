/*
 * Names one offer by a String id, with the common request fields.
 */
package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireOfferClientApplicationRequest extends AbstractRequest {

	/**
	 * A String here, unlike the int offerId in CancelOfferClientApplicationRequest, so an unset id
	 * is null rather than 0.
	 */
	private String offerId;

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	@Override
	public String toString() {
		return "EnquireOfferClientApplicationRequest [offerId=" + offerId + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
