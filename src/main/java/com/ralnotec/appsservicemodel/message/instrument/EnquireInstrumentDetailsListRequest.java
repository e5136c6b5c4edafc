package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

import java.util.List;

/**
 * Get instrument details data.
 */
public class EnquireInstrumentDetailsListRequest extends AbstractRequest {

    /**
     * Instrument code list.
     */
    private List<String> instrumentCodeList;

    /**
     * Enable enquire market depth data.
     */
    private boolean enableMarketDepth;

    /**
     * Enable enquire trade list data.
     */
    private boolean enableTradeList;

    /**
     * Get instrument code list.
     * @return instrument code list.
     */
    public List<String> getInstrumentCodeList() {
        // Null until set. The list is stored as given, with no check for empty or duplicate codes.
        return instrumentCodeList;
    }

    /**
     * Set instrument code list.
     * @param instrumentCodeList Instrument code list.
     */
    public void setInstrumentCodeList(List<String> instrumentCodeList) {
        this.instrumentCodeList = instrumentCodeList;
    }

    /**
     * Check is enable enquire market depth.
     * @return Is enable enquire market depth.
     */
    public boolean isEnableMarketDepth() {
        // Reads false unless set, because a primitive boolean defaults to false. A request that
        // never calls the setter reports market depth as not enabled.
        return enableMarketDepth;
    }

    /**
     * Set enable enquire market depth.
     * @param enableMarketDepth Enable enquire market depth.
     */
    public void setEnableMarketDepth(boolean enableMarketDepth) {
        this.enableMarketDepth = enableMarketDepth;
    }

    /**
     * Check is enable enquire trade list.
     * @return Is enable enquire trade list.
     */
    public boolean isEnableTradeList() {
        // Likewise reads false unless set. The two flags are independent, and either can be on
        // without the other.
        return enableTradeList;
    }

    /**
     * Set enable enquire trade list.
     * @param enableTradeList Enable enquire trade list.
     */
    public void setEnableTradeList(boolean enableTradeList) {
        this.enableTradeList = enableTradeList;
    }

    /**
     * Both flags print as true or false, never null, since they are primitives.
     */
    @Override
    public String toString() {
        return "EnquireInstrumentDetailsListRequest [" +
                "instrumentCodeList=" + instrumentCodeList +
                ", enableMarketDepth=" + enableMarketDepth +
                ", enableTradeList=" + enableTradeList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
