package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.data.instrument.InstrumentBasic;
import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.util.List;

/**
 * Get full basic instrument list.
 */
public class EnquireFullBasicInstrumentListResponse extends AbstractResponse {

    /**
     * List of instrument basic.
     */
    private List<InstrumentBasic> instrumentBasicList;

    /**
     * Get instrument basic list.
     * @return Instrument basic list.
     */
    public List<InstrumentBasic> getInstrumentBasicList() {
        // Returns the stored list, not a copy, so a caller's edits reach this response. Null until
        // set.
        return instrumentBasicList;
    }

    /**
     * Set instrument basic list.
     * @param instrumentBasicList Instrument basic list.
     */
    public void setInstrumentBasicList(List<InstrumentBasic> instrumentBasicList) {
        this.instrumentBasicList = instrumentBasicList;
    }

    /**
     * A null list prints as "null" and an empty one as "[]", which keeps the two apart in output.
     */
    @Override
    public String toString() {
        return "EnquireFullBasicInstrumentListResponse [" +
                "instrumentBasicList=" + instrumentBasicList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
