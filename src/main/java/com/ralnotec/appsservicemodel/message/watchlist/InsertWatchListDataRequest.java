/*
 * Request to add one instrument, named by instrumentCode, to the watch list chosen by index. An
 * unset index reads 0 and an unset instrumentCode reads null; neither is checked here.
 */
package com.ralnotec.appsservicemodel.message.watchlist;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class InsertWatchListDataRequest extends AbstractRequest {
    private int index;
    private String instrumentCode;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    @Override
    public String toString() {
        // Prints only this class's two fields plus clientId and session, not sequence, accountId
        // or language.
        return "InsertWatchListDataRequest [index=" + index + ", instrumentCode=" + instrumentCode + ", clientId=" + clientId
                + ", session=" + session + "]";
    }
}
