/*
 * Holds the inputs for estimating the cost of applying for an offer: the amount or share count
 * sought, a price limit, whether margin is used with its type and value, and the client's
 * purchasing power. These sit beside the client, account and session fields inherited from
 * AbstractRequest. It only stores values and neither checks nor derives any of them.
 */
package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractRequest;
import com.talsavan.common.constant.OfferMarginType;

import java.math.BigDecimal;

public class EstimateOfferApplicationCostRequest extends AbstractRequest {

    /**
     * Primitive, so an offer id that was never set reads as 0 rather than null.
     */
    private int offerId;
    private BigDecimal appliedAmount;
    private BigDecimal priceLimit;
    /**
     * Primitive long, so an unset share count is 0, unlike the nullable Long used by the
     * margin-ratio enquiry request.
     */
    private long shares;
    /**
     * The accessors isMargin and setMargin drop the is prefix, so bean tooling sees a property
     * named margin, while toString labels it isMargin.
     */
    private boolean isMargin;
    private OfferMarginType offerMarginType;
    private BigDecimal marginValue;
    private BigDecimal purchasingPower;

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
     * @param offerMarginType
     *            the offerMarginType to set
     */
    public void setOfferMarginType(OfferMarginType offerMarginType) {
        // Writes the same field as setMarginType, so whichever of the two is called last decides
        // what getOfferMarginType returns.
        this.offerMarginType = offerMarginType;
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
     * @return the shares
     */
    public long getShares() {
        return shares;
    }

    /**
     * @param shares
     *            the shares to set
     */
    public void setShares(long shares) {
        this.shares = shares;
    }

    /**
     * @return the isMargin
     */
    public boolean isMargin() {
        return isMargin;
    }

    /**
     * @param isMargin
     *            the isMargin to set
     */
    public void setMargin(boolean isMargin) {
        this.isMargin = isMargin;
    }

    public OfferMarginType getOfferMarginType() {
        return offerMarginType;
    }

    /**
     * Under JavaBeans naming this forms a separate write-only property called marginType, distinct
     * from the offerMarginType pair.
     */
    public void setMarginType(OfferMarginType offerMarginType) {
        this.offerMarginType = offerMarginType;
    }

    public BigDecimal getMarginValue() {
        return marginValue;
    }

    public void setMarginValue(BigDecimal marginValue) {
        this.marginValue = marginValue;
    }

    public BigDecimal getPurchasingPower() {
        return purchasingPower;
    }

    public void setPurchasingPower(BigDecimal purchasingPower) {
        this.purchasingPower = purchasingPower;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Also prints the inherited clientId, sequence, accountId, session and language, and null
        // BigDecimal or enum fields appear as null.
        return "EstimateOfferApplicationCostRequest [offerId=" + offerId + ", appliedAmount=" + appliedAmount + ", priceLimit=" + priceLimit + ", shares=" + shares + ", isMargin=" + isMargin + ", offerMarginType=" + offerMarginType + ", marginValue=" + marginValue + ", purchasingPower=" + purchasingPower + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
    }
}
