/*
 * Names one offer by an int id, with the common request fields.
 */
package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class CancelOfferClientApplicationRequest extends AbstractRequest {

	/**
	 * An int here, while EnquireOfferClientApplicationRequest keeps offerId as a String. When
	 * unset it reads as 0.
	 */
	private int offerId;

	public int getOfferId() {
		return offerId;
	}

	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}

	@Override
	public String toString() {
		return "CancelOfferClientApplicationRequest [offerId=" + offerId + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
