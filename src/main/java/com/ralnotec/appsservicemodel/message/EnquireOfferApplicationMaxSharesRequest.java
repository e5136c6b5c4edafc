/*
 * Request carrying the inputs for a maximum-shares enquiry on an offer: the offer id, a price
 * limit, purchasing power and optional margin settings. The class only holds these values; it
 * neither checks them nor computes anything from them.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.OfferMarginType;

import java.math.BigDecimal;

public class EnquireOfferApplicationMaxSharesRequest extends AbstractRequest {
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int offerId;
	/**
	 * This and the other BigDecimal fields are null until their setters are called.
	 */
	private BigDecimal priceLimit;
	private BigDecimal purchasingPower;
	/**
	 * The field is named isMargin, but the accessors are isMargin and setMargin, so bean-style
	 * tools that map by accessor see a property called margin.
	 */
	private boolean isMargin;
	/**
	 * Meant to be read with marginValue; nothing here requires either to be set when isMargin is
	 * true.
	 */
	private OfferMarginType marginType;
	private BigDecimal marginValue;

	public int getOfferId() {
		return offerId;
	}
	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}
	public BigDecimal getPriceLimit() {
		return priceLimit;
	}
	public void setPriceLimit(BigDecimal priceLimit) {
		this.priceLimit = priceLimit;
	}
	public BigDecimal getPurchasingPower() {
		return purchasingPower;
	}
	public void setPurchasingPower(BigDecimal purchasingPower) {
		this.purchasingPower = purchasingPower;
	}
	public boolean isMargin() {
		return isMargin;
	}
	public void setMargin(boolean isMargin) {
		this.isMargin = isMargin;
	}
	public OfferMarginType getMarginType() {
		return marginType;
	}
	public void setMarginType(OfferMarginType marginType) {
		this.marginType = marginType;
	}
	public BigDecimal getMarginValue() {
		return marginValue;
	}
	public void setMarginValue(BigDecimal marginValue) {
		this.marginValue = marginValue;
	}
	
	/**
	 * Prints only the six fields declared here, so clientId, session and the other inherited
	 * values do not appear.
	 */
	@Override
	public String toString() {
		return "EnquireOfferApplicationMaxSharesRequest [offerId=" + offerId + ", priceLimit=" + priceLimit
				+ ", purchasingPower=" + purchasingPower + ", isMargin=" + isMargin + ", marginType=" + marginType
				+ ", marginValue=" + marginValue + "]";
	}

	
}
