package com.ralnotec.trade.model;

/**
 * Holds the disclaimer text.
 */
public class Disclaimer {

    /**
     * A single nullable string; toString() prints null as 'null'.
     */
    private String disclaimerDetails;

    /**
     * Gets disclaimer details.
     *
     * @return the disclaimer details
     */
    public String getDisclaimerDetails() {
        return disclaimerDetails;
    }

    /**
     * Sets disclaimer details.
     *
     * @param disclaimerDetails the disclaimer details
     */
    public void setDisclaimerDetails(String disclaimerDetails) {
        this.disclaimerDetails = disclaimerDetails;
    }

    @Override
    public String toString() {
        return new StringBuffer("DisclaimerVO{")
                .append("disclaimerDetails='").append(disclaimerDetails).append('\'')
                .append('}').toString();
    }
}
