package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;
import java.util.Map;

/**
 * Get instrument group list.
 */
public class EnquireInstrumentGroupResponse extends AbstractResponse {

    /**
     * Instrument group list.
     */
    private Map<String, List<String>> instrumentGroupMap;

    /**
     * Get instrument group list.
     * @return Instrument group list.
     */
    public Map<String, List<String>> getInstrumentGroupMap() {
        // Holds a map from string keys to string lists. It is returned as the stored reference and
        // is null until set.
        return instrumentGroupMap;
    }

    /**
     * Set instrument group list.
     * @param instrumentGroupMap Instrument group list.
     */
    public void setInstrumentGroupMap(Map<String, List<String>> instrumentGroupMap) {
        this.instrumentGroupMap = instrumentGroupMap;
    }

    @Override
    public String toString() {
        // Entries print in the iteration order of the map passed to the setter, which depends on
        // that map's implementation.
        return "EnquireInstrumentGroupResponse [" +
                "instrumentGroupMap=" + instrumentGroupMap +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
