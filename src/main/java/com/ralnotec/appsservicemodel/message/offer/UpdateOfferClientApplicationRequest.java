package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractRequest;
import com.talsavan.common.constant.OfferClientApplicationStatus;
import com.talsavan.common.constant.OfferMarginType;

import java.math.BigDecimal;

/**
 * Request to change an existing client application on an offer. It has the same fields as the
 * create request, plus cashReserveId and offerClientApplicationStatus.
 */
public class UpdateOfferClientApplicationRequest extends AbstractRequest {

    private int offerId;
    private BigDecimal appliedAmount;
    private BigDecimal priceLimit;
    private long appliedShares;
    /**
     * This is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int cashReserveId;
    /**
     * This is null when never set. The value comes only from the caller, and nothing here
     * restricts which status may be requested.
     */
    private OfferClientApplicationStatus offerClientApplicationStatus;
    /**
     * declareHolding and holdingQuantity are separate, so a quantity may be set while the flag is
     * false.
     */
    private boolean declareHolding;
    private long holdingQuantity;
    /**
     * margin, offerMarginType and marginValue are not tied together here; each keeps whatever the
     * caller last set.
     */
    private boolean margin;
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
     * @return the cashReserveId
     */
    public int getCashReserveId() {
        return cashReserveId;
    }
    /**
     * @param cashReserveId the cashReserveId to set
     */
    public void setCashReserveId(int cashReserveId) {
        this.cashReserveId = cashReserveId;
    }
    /**
     * @return the offerClientApplicationStatus
     */
    public OfferClientApplicationStatus getOfferClientApplicationStatus() {
        return offerClientApplicationStatus;
    }
    /**
     * @param offerClientApplicationStatus the offerClientApplicationStatus to set
     */
    public void setOfferClientApplicationStatus(OfferClientApplicationStatus offerClientApplicationStatus) {
        this.offerClientApplicationStatus = offerClientApplicationStatus;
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
        return "UpdateOfferClientApplicationRequest [offerId=" + offerId + ", appliedAmount=" + appliedAmount + ", priceLimit=" + priceLimit + ", appliedShares=" + appliedShares + ", cashReserveId=" + cashReserveId + ", offerClientApplicationStatus=" + offerClientApplicationStatus + ", declareHolding=" + declareHolding
                + ", holdingQuantity=" + holdingQuantity + ", margin=" + margin + ", offerMarginType=" + offerMarginType + ", marginValue=" + marginValue + "]";
    }
}
