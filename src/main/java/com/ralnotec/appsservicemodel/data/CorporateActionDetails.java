/*
 * Holds one client's book close quantity for a corporate action event, keyed by event number and
 * client id.
 */
package com.ralnotec.appsservicemodel.data;

public class CorporateActionDetails
{
    private String eventNumber;
    private String clientId;
    private long bookCloseQuantity;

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

    public long getBookCloseQuantity()
    {
        return bookCloseQuantity;
    }

    public void setBookCloseQuantity(long bookCloseQuantity)
    {
        this.bookCloseQuantity = bookCloseQuantity;
    }

    @Override
    public String toString()
    {
        return "CorporateActionDetails [eventNumber=" + eventNumber + ", clientId=" + clientId + ", bookCloseQuantity=" + bookCloseQuantity + "]";
    }
}
