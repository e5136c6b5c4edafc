/*
 * Records the option one client chose for a corporate action event and the quantity it applies to.
 * The action is identified by the same announcement and event numbers that CorporateAction uses.
 */
package com.ralnotec.appsservicemodel.data;

public class CorporateActionClientOption
{
    private String announceNumber;
    private String eventNumber;
    private String clientId;
    /**
     * A long that starts at 0. Nothing here checks it against the client's book close quantity.
     */
    private long quantity;
    /**
     * Free text; the class does not restrict it to the values in CorporateAction's optionsList.
     */
    private String optionType;

    public String getAnnounceNumber()
    {
        return announceNumber;
    }

    public void setAnnounceNumber(String announceNumber)
    {
        this.announceNumber = announceNumber;
    }

    public String getEventNumber()
    {
        return eventNumber;
    }

    public void setEventNumber(String eventNumber)
    {
        this.eventNumber = eventNumber;
    }

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public long getQuantity()
    {
        return quantity;
    }

    public void setQuantity(long quantity)
    {
        this.quantity = quantity;
    }

    public String getOptionType()
    {
        return optionType;
    }

    public void setOptionType(String optionType)
    {
        this.optionType = optionType;
    }

    @Override
    public String toString()
    {
        return "CorporateActionClientOption [announceNumber=" + announceNumber + ", eventNumber=" + eventNumber + ", clientId=" + clientId + ", quantity=" + quantity + ", optionType=" + optionType + "]";
    }
}
