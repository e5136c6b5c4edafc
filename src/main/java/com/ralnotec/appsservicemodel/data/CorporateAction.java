/*
 * Describes one corporate action on an instrument. It is identified by announcement and event
 * numbers, and carries its key dates plus three lists: election options, events and per-client
 * details. The related event and detail classes repeat eventNumber. The class only stores and
 * prints these values and does not check them against each other.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.List;

public class CorporateAction
{
    private String announceNumber;
    private String eventNumber;
    private String instrumentCode;
    private String instrumentName;
    private String description;
    /**
     * The dates here are held as int, so an unset date reads as 0. The date encoding is not fixed
     * by this class.
     */
    private int exDividendDate;
    private int bookCloseDate;
    /**
     * Stored separately from bookCloseDate. Nothing checks that it falls on or after that date.
     */
    private int bookCloseToDate;
    private int electionPeriodFrom;
    private int electionPeriodTo;
    /**
     * Held as an int, like the dates; it is 0 until set.
     */
    private int electionPeriodEndTime;
    private int expectPayDate;
    /**
     * These list fields are null until set and are stored by reference.
     */
    private List<String> optionsList;
    /**
     * Holds CorporateActionEvent entries, each carrying its own eventNumber. Nothing here checks
     * that they match this action's eventNumber.
     */
    private List<CorporateActionEvent> eventList;
    private List<CorporateActionDetails> detailList;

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

    public String getInstrumentCode()
    {
        return instrumentCode;
    }

    public void setInstrumentCode(String instrumentCode)
    {
        this.instrumentCode = instrumentCode;
    }

    public String getInstrumentName()
    {
        return instrumentName;
    }

    public void setInstrumentName(String instrumentName)
    {
        this.instrumentName = instrumentName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getExDividendDate()
    {
        return exDividendDate;
    }

    public void setExDividendDate(int exDividendDate)
    {
        this.exDividendDate = exDividendDate;
    }

    public int getBookCloseDate()
    {
        return bookCloseDate;
    }

    public void setBookCloseDate(int bookCloseDate)
    {
        this.bookCloseDate = bookCloseDate;
    }

    public int getBookCloseToDate()
    {
        return bookCloseToDate;
    }

    public void setBookCloseToDate(int bookCloseToDate)
    {
        this.bookCloseToDate = bookCloseToDate;
    }

    public int getElectionPeriodFrom()
    {
        return electionPeriodFrom;
    }

    public void setElectionPeriodFrom(int electionPeriodFrom)
    {
        this.electionPeriodFrom = electionPeriodFrom;
    }

    public int getElectionPeriodTo()
    {
        return electionPeriodTo;
    }

    public void setElectionPeriodTo(int electionPeriodTo)
    {
        this.electionPeriodTo = electionPeriodTo;
    }

    public int getElectionPeriodEndTime()
    {
        return electionPeriodEndTime;
    }

    public void setElectionPeriodEndTime(int electionPeriodEndTime)
    {
        this.electionPeriodEndTime = electionPeriodEndTime;
    }

    public int getExpectPayDate()
    {
        return expectPayDate;
    }

    public void setExpectPayDate(int expectPayDate)
    {
        this.expectPayDate = expectPayDate;
    }

    public List<String> getOptionsList()
    {
        return optionsList;
    }

    public void setOptionsList(List<String> optionsList)
    {
        this.optionsList = optionsList;
    }

    public List<CorporateActionEvent> getEventList()
    {
        return eventList;
    }

    public void setEventList(List<CorporateActionEvent> eventList)
    {
        this.eventList = eventList;
    }

    public List<CorporateActionDetails> getDetailList()
    {
        return detailList;
    }

    public void setDetailList(List<CorporateActionDetails> detailList)
    {
        this.detailList = detailList;
    }

    @Override
    public String toString()
    {
        // Prints nested lists through each element's own toString, so the result grows with the
        // number of events and details.
        return "CorporateAction [announceNumber=" + announceNumber + ", eventNumber=" + eventNumber + ", instrumentCode=" + instrumentCode + ", instrumentName=" + instrumentName + ", description=" + description + ", exDividendDate=" + exDividendDate + ", bookCloseDate=" + bookCloseDate + ", bookCloseToDate=" + bookCloseToDate + ", electionPeriodFrom=" + electionPeriodFrom + ", electionPeriodTo=" + electionPeriodTo + ", electionPeriodEndTime=" + electionPeriodEndTime + ", expectPayDate=" + expectPayDate + ", optionsList=" + optionsList + ", eventList=" + eventList + ", detailList=" + detailList + "]";
    }
}
