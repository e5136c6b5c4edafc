/*
 * Wraps a list of InstrumentMarginDetails that starts empty and has no setter. Callers fill and
 * read the same live list through the getter, and toString prints that list's own string form.
 */
package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.instrument.InstrumentMarginDetails;

import java.util.ArrayList;
import java.util.List;

public class MarginDetailsVO {
    private List<InstrumentMarginDetails> instrumentMarginDetailsList = new ArrayList<>();

    public List<InstrumentMarginDetails> getInstrumentMarginDetailsList() {
        return instrumentMarginDetailsList;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MarginDetailsVO{");
        sb.append("instrumentMarginDetailsList=").append(instrumentMarginDetailsList);
        sb.append("}");
        return sb.toString();
    }
}
