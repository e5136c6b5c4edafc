package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.data.InstrumentDetails;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * Get instrument details data.
 */
public class EnquireInstrumentDetailsListResponse extends AbstractResponse {

    /**
     * List of instrument details.
     */
    private List<InstrumentDetails> instrumentDetailsList;

    /**
     * Get instrument details list.
     * @return Instrument details list.
     */
    public List<InstrumentDetails> getInstrumentDetailsList() {
        // Returns the stored list itself, not a copy. Null until the setter runs.
        return instrumentDetailsList;
    }

    /**
     * Set instrument details list.
     * @param instrumentDetailsList Instrument details list.
     */
    public void setInstrumentDetailsList(List<InstrumentDetails> instrumentDetailsList) {
        this.instrumentDetailsList = instrumentDetailsList;
    }

    @Override
    public String toString() {
        // A null list prints as "null" and an empty one as "[]", so the two stay apart in output.
        return "EnquireInstrumentDetailsListResponse [" +
                "instrumentDetailsList=" + instrumentDetailsList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
