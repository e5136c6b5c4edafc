package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractRequest;
import com.talsavan.common.constant.OfferMarginType;

import java.math.BigDecimal;

/**
 * Request to create a client application for one offer. The primitive fields default to 0 or false
 * when never set, so a zero offerId or share count cannot be told apart from an omitted one. The
 * BigDecimal fields and offerMarginType stay null instead.
 */
public class CreateOfferClientApplicationRequest extends AbstractRequest {

    private int offerId;
    private BigDecimal appliedAmount;
    private BigDecimal priceLimit;
    /**
     * This is a primitive long, unlike appliedAmount, so an unset share count reads as 0 rather
     * than null.
     */
    private long appliedShares;
    private boolean declareHolding;
    /**
     * This is kept apart from declareHolding; setting the flag neither clears nor checks this
     * quantity.
     */
    private long holdingQuantity;
    private boolean margin;
    /**
     * offerMarginType and marginValue are independent of the margin flag, and nothing in this
     * class ties them together.
     */
    private OfferMarginType offerMarginType;
    private BigDecimal marginValue;

    /**
     * @return the offerId
     */
    public int getOfferId() {
        return offerId;
    }
    /**
     * @param offerId the offerId to set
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
     * @param appliedAmount the appliedAmount to set
     */
    public void setAppliedAmount(BigDecimal appliedAmount) {
        this.appliedAmount = appliedAmount;
    }
    /**
     * @return the priceLimit
     */
    public BigDecimal getPriceLimit() {
        return priceLimit;
    }
    /**
     * @param priceLimit the priceLimit to set
     */
    public void setPriceLimit(BigDecimal priceLimit) {
        this.priceLimit = priceLimit;
    }
    /**
     * @return the appliedShares
     */
    public long getAppliedShares() {
        return appliedShares;
    }
    /**
     * @param appliedShares the appliedShares to set
     */
    public void setAppliedShares(long appliedShares) {
        this.appliedShares = appliedShares;
    }
    /**
     * @return the declareHolding
     */
    public boolean isDeclareHolding() {
        return declareHolding;
    }
    /**
     * @param declareHolding the declareHolding to set
     */
    public void setDeclareHolding(boolean declareHolding) {
        this.declareHolding = declareHolding;
    }
    /**
     * @return the holdingQuantity
     */
    public long getHoldingQuantity() {
        return holdingQuantity;
    }
    /**
     * @param holdingQuantity the holdingQuantity to set
     */
    public void setHoldingQuantity(long holdingQuantity) {
        this.holdingQuantity = holdingQuantity;
    }
    /**
     * @return the margin
     */
    public boolean isMargin() {
        return margin;
    }
    /**
     * @param margin the margin to set
     */
    public void setMargin(boolean margin) {
        this.margin = margin;
    }
    /**
     * @return the offerMarginType
     */
    public OfferMarginType getOfferMarginType() {
        return offerMarginType;
    }
    /**
     * @param offerMarginType the offerMarginType to set
     */
    public void setOfferMarginType(OfferMarginType offerMarginType) {
        this.offerMarginType = offerMarginType;
    }
    /**
     * @return the marginValue
     */
    public BigDecimal getMarginValue() {
        return marginValue;
    }
    /**
     * @param marginValue the marginValue to set
     */
    public void setMarginValue(BigDecimal marginValue) {
        this.marginValue = marginValue;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints only the fields declared here; the inherited request fields are left out.
        return "CreateOfferClientApplicationRequest [offerId=" + offerId + ", appliedAmount=" + appliedAmount + ", priceLimit=" + priceLimit + ", appliedShares=" + appliedShares + ", declareHolding=" + declareHolding + ", holdingQuantity=" + holdingQuantity + ", margin=" + margin + ", offerMarginType=" + offerMarginType
                + ", marginValue=" + marginValue + "]";
    }
}
