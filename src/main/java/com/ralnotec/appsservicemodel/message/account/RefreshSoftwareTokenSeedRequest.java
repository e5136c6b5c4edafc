package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * User change software OTP so need to create an seed.
 */
public class RefreshSoftwareTokenSeedRequest extends AbstractRequest {

    /**
     * Original seed.
     */
    private String originalSeed;

    /**
     * Get original seed.
     * @return Original seed.
     */
    public String getOriginalSeed() {
        // Returns null when the sender left the original seed unset. Nothing in this class checks,
        // trims or validates it.
        return originalSeed;
    }

    /**
     * Set original seed.
     * @param originalSeed Original seed.
     */
    public void setOriginalSeed(String originalSeed) {
        this.originalSeed = originalSeed;
    }

    /**
     * Prints the own field first, then the inherited request fields. A new field shows up here
     * only if it is added by hand.
     */
    @Override
    public String toString() {
        return "RefreshSoftwareTokenSeedRequest [" +
                "originalSeed=" + (originalSeed == null ? null : "******") +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
