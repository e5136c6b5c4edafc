/*
 * Returns a list of Offer entries with the inherited status fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.offer.Offer;
import java.util.List;

public class SearchOfferResponse extends AbstractResponse {

	/**
	 * Null until set. The list is kept by reference and prints each Offer through that class's own
	 * toString.
	 */
	private List<Offer> offerList;

	public List<Offer> getOfferList() {
		return offerList;
	}

	public void setOfferList(List<Offer> offerList) {
		this.offerList = offerList;
	}

	@Override
	public String toString() {
		return "SearchOfferResponse [offerList=" + offerList + ", clientId=" + clientId + ", sequence="
				+ sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
