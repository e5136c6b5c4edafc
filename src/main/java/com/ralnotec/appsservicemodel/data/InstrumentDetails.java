/*
 * Groups one instrument code with four market views: summary data, depth, broker queue and trade
 * list. Each view is held as a reference to the matching client type. Setters store the given
 * object without copying and without checking it against instrumentCode, and any part may be null.
 * toString calls each part's own toString and prints null for parts that are missing.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.marketdata.ClientBrokerQueue;
import com.talsavan.marketdata.ClientMarketData;
import com.talsavan.marketdata.ClientMarketDepth;
import com.talsavan.marketdata.ClientTradeList;

public class InstrumentDetails {

    private String instrumentCode;
    private ClientMarketData marketData;
    private ClientMarketDepth marketDepth;
    private ClientBrokerQueue brokerQueue;
    private ClientTradeList tradeList;

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public ClientMarketData getMarketData() {
        return marketData;
    }

    public void setMarketData(ClientMarketData marketData) {
        this.marketData = marketData;
    }

    public ClientMarketDepth getMarketDepth() {
        return marketDepth;
    }

    public void setMarketDepth(ClientMarketDepth marketDepth) {
        this.marketDepth = marketDepth;
    }

    public ClientBrokerQueue getBrokerQueue() {
        return brokerQueue;
    }

    public void setBrokerQueue(ClientBrokerQueue brokerQueue) {
        this.brokerQueue = brokerQueue;
    }

    public ClientTradeList getTradeList() {
        return tradeList;
    }

    public void setTradeList(ClientTradeList tradeList) {
        this.tradeList = tradeList;
    }

    /**
     * The output depends on how each market type renders itself, because this class adds nothing
     * beyond the field labels.
     */
    @Override
    public String toString() {
        return "InstrumentDetails [instrumentCode=" + instrumentCode + ", marketData=" + marketData + ", marketDepth=" + marketDepth + ", brokerQueue=" + brokerQueue + ", tradeList=" + tradeList + "]";
    }

}
