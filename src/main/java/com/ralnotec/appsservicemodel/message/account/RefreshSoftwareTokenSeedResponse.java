package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

/**
 * User change software OTP so need to create an seed.
 */
public class RefreshSoftwareTokenSeedResponse extends AbstractResponse {

    /**
     * Seed.
     */
    private String seed;

    /**
     * Creating seed time.
     */
    private long createSeedTime;

    /**
     * Server time.
     */
    private long serverTime;

    /**
     * Get seed.
     * @return Seed.
     */
    public String getSeed() {
        return seed;
    }

    /**
     * Set seed.
     * @param seed Seed.
     */
    public void setSeed(String seed) {
        this.seed = seed;
    }

    /**
     * Get creating seed time.
     * @return Creating seed time.
     */
    public long getCreateSeedTime() {
        // Reads 0 until the setter runs, because a primitive long cannot be null. A 0 here means
        // the value was never filled in.
        return createSeedTime;
    }

    /**
     * Set creating seed time.
     * @param createSeedTime Creating seed time.
     */
    public void setCreateSeedTime(long createSeedTime) {
        this.createSeedTime = createSeedTime;
    }

    /**
     * Get server time.
     * @return Server time.
     */
    public long getServerTime() {
        // Kept apart from createSeedTime and never compared with it here. Like that field, it
        // reads 0 when unset.
        return serverTime;
    }

    /**
     * Set server time.
     * @param serverTime Server time.
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Prints the three own fields before the inherited response fields. Result, tradeDate and
     * reason come from the parent class.
     */
    @Override
    public String toString() {
        return "RefreshSoftwareTokenSeedResponse [" +
                "seed=" + (seed == null ? null : "****") +
                ", createSeedTime=" + createSeedTime +
                ", serverTime=" + serverTime +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
