package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

import java.math.BigDecimal;

/**
 * Carries the application figures for a margin-ratio enquiry on one offer.
 */
public class EnquireAvailableOfferMarginRatioRequest extends AbstractRequest {

    private BigDecimal appliedAmount;
    /**
     * This is a boxed Long, unlike the primitive share counts in the other offer requests, so it
     * can be null when not supplied. Unboxing a null into a long throws NullPointerException.
     */
    private Long shares;
    private BigDecimal priceLimit;
    /**
     * This is a primitive int, so an unset offerId reads as 0.
     */
    private int offerId;

    /**
     * @return the appliedAmount
     */
    public BigDecimal getAppliedAmount() {
        return appliedAmount;
    }

    /**
     * @param appliedAmount
     *            the appliedAmount to set
     */
    public void setAppliedAmount(BigDecimal appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    /**
     * @return the shares
     */
    public Long getShares() {
        return shares;
    }

    /**
     * @param shares
     *            the shares to set
     */
    public void setShares(Long shares) {
        this.shares = shares;
    }

    /**
     * @return the priceLimit
     */
    public BigDecimal getPriceLimit() {
        return priceLimit;
    }

    /**
     * @param priceLimit
     *            the priceLimit to set
     */
    public void setPriceLimit(BigDecimal priceLimit) {
        this.priceLimit = priceLimit;
    }

    /**
     * @return the offerId
     */
    public int getOfferId() {
        return offerId;
    }

    /**
     * @param offerId
     *            the offerId to set
     */
    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "EnquireAvailableOfferMarginRatioRequest [appliedAmount=" + appliedAmount + ", shares=" + shares + ", priceLimit=" + priceLimit + ", offerId=" + offerId + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
    }

}
