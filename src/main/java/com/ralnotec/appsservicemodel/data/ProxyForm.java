/*
 * Holds one proxy form's data as a mutable bean: fields for an announcement, an instrument, a
 * meeting, voting and book-close periods, share-to-voting-right ratio bounds, a status, and the
 * form's questions. Callers fill it through the setters and read it back through the getters. No
 * method checks or derives a value, so the object keeps exactly what was last set. Fields left
 * unset stay at Java defaults: 0 for the int fields and null for the String, BigDecimal, enum and
 * List fields. The toString output includes every field and each nested question.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.ProxyFormStatus;

import java.math.BigDecimal;
import java.util.List;

public class ProxyForm {
    protected int proxyFormId;
	protected String announcementNumber;
	protected String announcementSummary;
	protected String instrumentCode; 
	protected String instrumentName;
	/**
	 * Each From/To pair is stored as two separate ints, and no code here compares them, so the
	 * pair is held as given even if From is greater than To.
	 */
	protected int votingPeriodFrom;
	protected int votingPeriodTo;
	protected String meetingType;
	/**
	 * Dates and times are plain ints, and this class applies no format or range check to them; an
	 * unset one reads as 0.
	 */
	protected int meetingDate;
	protected int meetingTime;
	protected String meetingPlace;
	protected int bookClosePeriodFrom;
	protected int bookClosePeriodTo;
	protected int shareholdingDate;
	protected int votingEndTime;
	/**
	 * The ratio bounds are BigDecimal, so they keep the scale they were created with and read as
	 * null until set.
	 */
	protected BigDecimal shareQuantityToVotingRightsRatioFrom;
	protected BigDecimal shareQuantityToVotingRightsRatioTo;
	protected ProxyFormStatus proxyFormStatus;
	/**
	 * This count is stored apart from proxyFormQuestionList, and nothing here keeps it equal to
	 * the list's size.
	 */
	protected int numOfResolution;
    /**
     * Holds the list reference passed to the setter without copying it, so changes the caller
     * makes to that list later also show up through this form.
     */
    protected List<ProxyFormQuestion> proxyFormQuestionList;
    
    
    public int getProxyFormId() {
        return proxyFormId;
    }
    public void setProxyFormId(int proxyFormId) {
        this.proxyFormId = proxyFormId;
    }
    public String getAnnouncementNumber() {
        return announcementNumber;
    }
    public void setAnnouncementNumber(String announcementNumber) {
        this.announcementNumber = announcementNumber;
    }
    public String getAnnouncementSummary() {
        return announcementSummary;
    }
    public void setAnnouncementSummary(String announcementSummary) {
        this.announcementSummary = announcementSummary;
    }
    public String getInstrumentCode() {
        return instrumentCode;
    }
    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }
    public String getInstrumentName() {
        return instrumentName;
    }
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }
    public int getVotingPeriodFrom() {
        return votingPeriodFrom;
    }
    public void setVotingPeriodFrom(int votingPeriodFrom) {
        this.votingPeriodFrom = votingPeriodFrom;
    }
    public int getVotingPeriodTo() {
        return votingPeriodTo;
    }
    public void setVotingPeriodTo(int votingPeriodTo) {
        this.votingPeriodTo = votingPeriodTo;
    }
    public String getMeetingType() {
        return meetingType;
    }
    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }
    public int getMeetingDate() {
        return meetingDate;
    }
    public void setMeetingDate(int meetingDate) {
        this.meetingDate = meetingDate;
    }
    public int getMeetingTime() {
        return meetingTime;
    }
    public void setMeetingTime(int meetingTime) {
        this.meetingTime = meetingTime;
    }
    public String getMeetingPlace() {
        return meetingPlace;
    }
    public void setMeetingPlace(String meetingPlace) {
        this.meetingPlace = meetingPlace;
    }
    public int getBookClosePeriodFrom() {
        return bookClosePeriodFrom;
    }
    public void setBookClosePeriodFrom(int bookClosePeriodFrom) {
        this.bookClosePeriodFrom = bookClosePeriodFrom;
    }
    public int getBookClosePeriodTo() {
        return bookClosePeriodTo;
    }
    public void setBookClosePeriodTo(int bookClosePeriodTo) {
        this.bookClosePeriodTo = bookClosePeriodTo;
    }
    public int getShareholdingDate() {
        return shareholdingDate;
    }
    public void setShareholdingDate(int shareholdingDate) {
        this.shareholdingDate = shareholdingDate;
    }
    public int getVotingEndTime() {
        return votingEndTime;
    }
    public void setVotingEndTime(int votingEndTime) {
        this.votingEndTime = votingEndTime;
    }
    public BigDecimal getShareQuantityToVotingRightsRatioFrom() {
        return shareQuantityToVotingRightsRatioFrom;
    }
    public void setShareQuantityToVotingRightsRatioFrom(BigDecimal shareQuantityToVotingRightsRatioFrom) {
        this.shareQuantityToVotingRightsRatioFrom = shareQuantityToVotingRightsRatioFrom;
    }
    public BigDecimal getShareQuantityToVotingRightsRatioTo() {
        return shareQuantityToVotingRightsRatioTo;
    }
    public void setShareQuantityToVotingRightsRatioTo(BigDecimal shareQuantityToVotingRightsRatioTo) {
        this.shareQuantityToVotingRightsRatioTo = shareQuantityToVotingRightsRatioTo;
    }
    public ProxyFormStatus getProxyFormStatus() {
        return proxyFormStatus;
    }
    public void setProxyFormStatus(ProxyFormStatus proxyFormStatus) {
        this.proxyFormStatus = proxyFormStatus;
    }
    public int getNumOfResolution() {
        return numOfResolution;
    }
    public void setNumOfResolution(int numOfResolution) {
        this.numOfResolution = numOfResolution;
    }
    public List<ProxyFormQuestion> getProxyFormQuestionList() {
        // Returns the stored reference itself, not a copy, so changes made to the returned list
        // alter this form's questions; it is null until a list has been set.
        return proxyFormQuestionList;
    }
    public void setProxyFormQuestionList(List<ProxyFormQuestion> proxyFormQuestionList) {
        this.proxyFormQuestionList = proxyFormQuestionList;
    }
    @Override
    public String toString() {
        // Calls the list's toString, which calls ProxyFormQuestion.toString on each element, so
        // one line prints every question; a null list prints as "null".
        return "ProxyForm [proxyFormId=" + proxyFormId + ", announcementNumber=" + announcementNumber
                + ", announcementSummary=" + announcementSummary + ", instrumentCode=" + instrumentCode
                + ", instrumentName=" + instrumentName + ", votingPeriodFrom=" + votingPeriodFrom
                + ", votingPeriodTo=" + votingPeriodTo + ", meetingType=" + meetingType + ", meetingDate="
                + meetingDate + ", meetingTime=" + meetingTime + ", meetingPlace=" + meetingPlace
                + ", bookClosePeriodFrom=" + bookClosePeriodFrom + ", bookClosePeriodTo=" + bookClosePeriodTo
                + ", shareholdingDate=" + shareholdingDate + ", votingEndTime=" + votingEndTime
                + ", shareQuantityToVotingRightsRatioFrom=" + shareQuantityToVotingRightsRatioFrom
                + ", shareQuantityToVotingRightsRatioTo=" + shareQuantityToVotingRightsRatioTo + ", proxyFormStatus="
                + proxyFormStatus + ", numOfResolution=" + numOfResolution + ", proxyFormQuestionList="
                + proxyFormQuestionList + "]";
    }
	
}
