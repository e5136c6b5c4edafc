package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * Enquire instrument volume at price.
 */
public class EnquireInstrumentVolumeAtPriceRequest extends AbstractRequest {

    /**
     * Instrument code.
     */
    private String instrumentCode;

    /**
     * Trade date.
     * Default: 0
     */
    private int tradeDate;

    /**
     * Get instrument code.
     * @return Instrument code.
     */
    public String getInstrumentCode() {
        // Null when unset. This class does no check on the code.
        return instrumentCode;
    }

    /**
     * Set instrument code.
     * @param instrumentCode Instrument code.
     */
    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    /**
     * Get trade date.
     * @return Trade date.
     */
    public int getTradeDate() {
        // This tradeDate is an int declared in this request class. It reads 0 when unset, which
        // matches the default noted on the field.
        return tradeDate;
    }

    /**
     * Set trade date.
     * @param tradeDate Trade date.
     */
    public void setTradeDate(int tradeDate) {
        this.tradeDate = tradeDate;
    }

    @Override
    public String toString() {
        // The tradeDate printed here is this class's own field.
        return "EnquireInstrumentVolumeAtPriceRequest [" +
                "instrumentCode=" + instrumentCode +
                ", tradeDate=" + tradeDate +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
