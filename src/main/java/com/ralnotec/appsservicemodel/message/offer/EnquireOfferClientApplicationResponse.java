package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.data.offer.Offer;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.math.BigDecimal;

/**
 * Reply to an application enquiry, carrying the offer, the client's purchasing power and switches
 * for how the application is presented.
 */
public class EnquireOfferClientApplicationResponse extends AbstractResponse {

    private BigDecimal purchasingPower;
    private Offer offer;
    /**
     * The boolean flags default to false, so a response built without setting them disables both
     * options and hides the disclaimer.
     */
    private boolean enableIPOFinancingWithFixedAmount;
    private boolean enableAppliedByAmount;
    private boolean showDisclaimer;
    /**
     * This is null when never set. showDisclaimer is a separate flag and is not derived from
     * whether this has content.
     */
    private String disclaimerContent;

    /**
     * @return the purchasingPower
     */
    public BigDecimal getPurchasingPower() {
        return purchasingPower;
    }
    /**
     * @param purchasingPower the purchasingPower to set
     */
    public void setPurchasingPower(BigDecimal purchasingPower) {
        this.purchasingPower = purchasingPower;
    }
    /**
     * @return the offer
     */
    public Offer getOffer() {
        return offer;
    }
    /**
     * @param offer the offer to set
     */
    public void setOffer(Offer offer) {
        this.offer = offer;
    }
    /**
     * @return the enableIPOFinancingWithFixedAmount
     */
    public boolean isEnableIPOFinancingWithFixedAmount() {
        return enableIPOFinancingWithFixedAmount;
    }
    /**
     * @param enableIPOFinancingWithFixedAmount the enableIPOFinancingWithFixedAmount to set
     */
    public void setEnableIPOFinancingWithFixedAmount(boolean enableIPOFinancingWithFixedAmount) {
        this.enableIPOFinancingWithFixedAmount = enableIPOFinancingWithFixedAmount;
    }
    /**
     * @return the enableAppliedByAmount
     */
    public boolean isEnableAppliedByAmount() {
        return enableAppliedByAmount;
    }
    /**
     * @param enableAppliedByAmount the enableAppliedByAmount to set
     */
    public void setEnableAppliedByAmount(boolean enableAppliedByAmount) {
        this.enableAppliedByAmount = enableAppliedByAmount;
    }
    /**
     * @return the showDisclaimer
     */
    public boolean isShowDisclaimer() {
        return showDisclaimer;
    }
    /**
     * @param showDisclaimer the showDisclaimer to set
     */
    public void setShowDisclaimer(boolean showDisclaimer) {
        this.showDisclaimer = showDisclaimer;
    }
    /**
     * @return the disclaimerContent
     */
    public String getDisclaimerContent() {
        return disclaimerContent;
    }
    /**
     * @param disclaimerContent the disclaimerContent to set
     */
    public void setDisclaimerContent(String disclaimerContent) {
        this.disclaimerContent = disclaimerContent;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The offer is rendered through Offer's own toString; the inherited response fields are
        // not printed.
        return "EnquireOfferClientApplicationResponse [purchasingPower=" + purchasingPower + ", offer=" + offer + ", enableAppliedByAmount=" + enableAppliedByAmount + ", showDisclaimer=" + showDisclaimer + ", disclaimerContent=" + disclaimerContent + "]";
    }
}
