/*
 * Asks for index details for a list of instrument codes, on top of the inherited request fields;
 * the list is stored and returned by reference.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

import java.util.List;

/**
 * Get index details data.
 */
public class EnquireIndexDetailsListRequest extends AbstractRequest {

    /**
     * Null until set; an empty list is kept as given.
     */
    private List<String> instrumentCodeList;

    public List<String> getInstrumentCodeList() {
        return instrumentCodeList;
    }

    /**
     * No null, empty or duplicate check is made when the list is stored.
     */
    public void setInstrumentCodeList(List<String> instrumentCodeList) {
        this.instrumentCodeList = instrumentCodeList;
    }

    @Override
    public String toString() {
        return "EnquireIndexDetailsListRequest [" +
                "instrumentCodeList=" + instrumentCodeList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
