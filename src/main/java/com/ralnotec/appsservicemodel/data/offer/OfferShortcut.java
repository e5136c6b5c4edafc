/*
 * Carries an offer id, an order id, a margin choice and a share count as a mutable bean with no
 * logic. Values go in through the setters and come back unchanged, and the unset reference fields
 * read as null.
 */
package com.ralnotec.appsservicemodel.data.offer;

import com.talsavan.common.constant.OfferMarginType;

import java.math.BigDecimal;

public class OfferShortcut {
	
	private int offerId;
	private int orderId;
	/**
	 * margin, offerMarginType and marginValue are not checked against each other, so the type and
	 * value can stay null while margin is true.
	 */
	private boolean margin;
	private OfferMarginType offerMarginType;
	private BigDecimal marginValue;
	private long shares;

	public int getOfferId() {
		return offerId;
	}

	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public boolean isMargin() {
		return margin;
	}

	public void setMargin(boolean margin) {
		this.margin = margin;
	}

	public OfferMarginType getOfferMarginType() {
		return offerMarginType;
	}

	public void setOfferMarginType(OfferMarginType offerMarginType) {
		this.offerMarginType = offerMarginType;
	}

	public BigDecimal getMarginValue() {
		return marginValue;
	}
	
	public void setMarginValue(BigDecimal marginValue) {
		this.marginValue = marginValue;
	}
	
	public long getShares() {
		return shares;
	}

	public void setShares(long shares) {
		this.shares = shares;
	}

	/**
	 * Concatenates all six fields, with an unset offerMarginType or marginValue printing as
	 * "null".
	 */
	@Override
	public String toString() {
		return "OfferShortcut [offerId=" + offerId + ", orderId=" + orderId + ", margin=" + margin
				+ ", offerMarginType=" + offerMarginType + ", marginValue=" + marginValue + ", shares=" + shares + "]";
	}

}
