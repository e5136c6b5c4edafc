package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.VolumeAtPriceData;

import java.util.List;

/**
 * Get instrument volume at price.
 */
public class EnquireInstrumentVolumeAtPriceResponse extends AbstractResponse {

    /**
     * Volume at price list.
     */
    private List<VolumeAtPriceData> volumeAtPriceList;

    /**
     * Get volume at price list.
     * @return Volume at price list.
     */
    public List<VolumeAtPriceData> getVolumeAtPriceList() {
        // Returns the stored list, not a copy, so a caller's edits show in this response. Null
        // until set.
        return volumeAtPriceList;
    }

    /**
     * Set volume at price list.
     * @param volumeAtPriceList Volume at price list.
     */
    public void setVolumeAtPriceList(List<VolumeAtPriceData> volumeAtPriceList) {
        this.volumeAtPriceList = volumeAtPriceList;
    }

    @Override
    public String toString() {
        // A null list prints as "null" and an empty one as "[]". The tradeDate printed here is the
        // inherited response field.
        return "EnquireInstrumentVolumeAtPriceResponse [" +
                "volumeAtPriceList=" + volumeAtPriceList +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", result=" + result +
                ", tradeDate=" + tradeDate +
                ", reason=" + reason +
                ", session=" + session +
                "]";
    }
}
