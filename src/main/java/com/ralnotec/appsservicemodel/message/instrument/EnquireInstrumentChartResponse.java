package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.ClientAmChartTick;

import java.util.List;

/**
 * Search for instrument chart data.
 */
public class EnquireInstrumentChartResponse extends AbstractResponse {

    /**
     * Amchart tick list.
     */
    private List<ClientAmChartTick> amChartTickList;

    /**
     * Get am chart tick list.
     * @return Am chart tick list.
     */
    public List<ClientAmChartTick> getAmChartTickList() {
        // Returns the stored list, not a copy, so a caller's edits reach this response. Null until
        // set.
        return amChartTickList;
    }

    /**
     * Set am chart tick list.
     * @param amChartTickList Am chart tick list.
     */
    public void setAmChartTickList(List<ClientAmChartTick> amChartTickList) {
        this.amChartTickList = amChartTickList;
    }

    /**
     * A null tick list prints as "null" and an empty one as "[]".
     */
    @Override
    public String toString() {
        return "EnquireInstrumentChartResponse [" +
                "amChartTickList=" + amChartTickList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
