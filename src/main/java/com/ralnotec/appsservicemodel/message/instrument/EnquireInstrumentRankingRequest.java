package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * Enquire instrument ranking.
 */
public class EnquireInstrumentRankingRequest extends AbstractRequest {

    /**
     * Exchange code.
     */
    private String exchangeCode;

    /**
     * Ranking type.
     */
    private int rankingType;

    /**
     * Get exchange code.
     * @return Exchange code.
     */
    public String getExchangeCode() {
        // Null when unset. No format or case check on the code happens here.
        return exchangeCode;
    }

    /**
     * Set exchange code.
     * @param exchangeCode Exchange code.
     */
    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    /**
     * Get ranking type.
     * @return Ranking type.
     */
    public int getRankingType() {
        // Reads 0 when never set. There is no range check, so any int is stored as given.
        return rankingType;
    }

    /**
     * Set ranking type.
     * @param rankingType Ranking type.
     */
    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
    }

    @Override
    public String toString() {
        // Prints the two own fields, then the inherited request fields.
        return "EnquireInstrumentRankingRequest [" +
                "exchangeCode=" + exchangeCode +
                ", rankingType=" + rankingType +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
