/*
 * Carries a label and two free-text descriptions of commission, one for limit orders and one for
 * market orders.
 */
package com.ralnotec.appsservicemodel.data;

public class CommissionDetails
{
    private String typeLabel;
    /**
     * Plain text for display; nothing here parses it into a rate or an amount.
     */
    private String limitOrderDetails;
    private String marketOrderDetails;

    public String getTypeLabel()
    {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel)
    {
        this.typeLabel = typeLabel;
    }

    public String getLimitOrderDetails()
    {
        return limitOrderDetails;
    }

    public void setLimitOrderDetails(String limitOrderDetails)
    {
        this.limitOrderDetails = limitOrderDetails;
    }

    public String getMarketOrderDetails()
    {
        return marketOrderDetails;
    }

    public void setMarketOrderDetails(String marketOrderDetails)
    {
        this.marketOrderDetails = marketOrderDetails;
    }

    @Override
    public String toString()
    {
        return "CommissionDetails [typeLabel=" + typeLabel + ", limitOrderDetails=" + limitOrderDetails + ", marketOrderDetails=" + marketOrderDetails + "]";
    }
}
