/*
 * Answers a margin-ratio enquiry for an offer with a single maximum ratio as a BigDecimal and a
 * list of selectable ratios as integers. The inherited AbstractResponse fields carry the client,
 * result and session.
 */
package com.ralnotec.appsservicemodel.message.offer;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

import java.math.BigDecimal;
import java.util.List;

public class EnquireAvailableOfferMarginRatioResponse extends AbstractResponse {

    private BigDecimal maxClientMarginRatio;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * later changes to the list through either side show in this response.
     */
    private List<Integer> availableMarginRatioList;

    /**
     * @return the maxClientMarginRatio
     */
    public BigDecimal getMaxClientMarginRatio() {
        return maxClientMarginRatio;
    }

    /**
     * @param maxClientMarginRatio
     *            the maxClientMarginRatio to set
     */
    public void setMaxClientMarginRatio(BigDecimal maxClientMarginRatio) {
        this.maxClientMarginRatio = maxClientMarginRatio;
    }

    /**
     * @return the availableMarginRatioList
     */
    public List<Integer> getAvailableMarginRatioList() {
        return availableMarginRatioList;
    }

    /**
     * @param availableMarginRatioList
     *            the availableMarginRatioList to set
     */
    public void setAvailableMarginRatioList(List<Integer> availableMarginRatioList) {
        this.availableMarginRatioList = availableMarginRatioList;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The list is printed with its own toString, and a null list or ratio prints as null.
        return "EnquireAvailableOfferMarginRatioResponse [maxClientMarginRatio=" + maxClientMarginRatio + ", availableMarginRatioList=" + availableMarginRatioList + ", clientId=" + clientId + ", result=" + result + ", reason=" + reason + ", session=" + session + "]";
    }

}
