package com.ralnotec.appsservicemodel.message.basic;

import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.MarketBasicInformation;

import java.util.List;

/**
 * Enquire system information.
 */
public class EnquireSystemInformationResponse extends AbstractResponse {

    /**
     * Server timestamp.
     */
    private long serverTimestamp;

    /**
     * Market information list.
     */
    private List<MarketBasicInformation> marketInformationList;

    /**
     * Get server timestamp.
     * @return Server timestamp.
     */
    public long getServerTimestamp() {
        // Reads 0 when never set. A primitive long has no null, so 0 is the only unset marker.
        return serverTimestamp;
    }

    /**
     * Set server timestamp.
     * @param serverTimestamp Server timestamp.
     */
    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    /**
     * Get market information list.
     * @return Market information list.
     */
    public List<MarketBasicInformation> getMarketInformationList() {
        // Returns the stored list itself, not a copy. It is null until the setter runs, and a
        // caller's edits show through.
        return marketInformationList;
    }

    /**
     * Set market information list.
     * @param marketInformationList Market information list.
     */
    public void setMarketInformationList(List<MarketBasicInformation> marketInformationList) {
        this.marketInformationList = marketInformationList;
    }

    /**
     * serverTimestamp is this class's own field and is printed separately from the inherited
     * tradeDate.
     */
    @Override
    public String toString() {
        return "EnquireSystemInformationResponse [" +
                "serverTimestamp=" + serverTimestamp +
                ", marketInformationList=" + marketInformationList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
