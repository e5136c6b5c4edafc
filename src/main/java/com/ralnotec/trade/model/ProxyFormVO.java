/*
 * Holds one proxy form for an instrument together with the on-screen controls used to answer it.
 * Scalar fields describe the form (voting period, status, announcement, meeting details, book
 * close period and quantity, shareholding date) and are set one by one. The question list and the
 * four multimaps have no setters and are filled through their getters. Because the multimaps share
 * an Integer key type, a caller can keep the buttons, edit texts, and old and new Long values for
 * one key side by side.
 */
package com.ralnotec.trade.model;

import android.widget.Button;
import android.widget.EditText;

import com.ralnotec.appsservicemodel.data.ProxyFormQuestion;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.ListMultimap;
import com.talsavan.common.constant.ProxyFormStatus;

import java.util.List;

public class ProxyFormVO {
    private Integer proxyFormId;
    private String instrumentCode;
    private String instrumentName;
    /**
     * Dates and times are plain Integer values, stored without conversion or checks, and can be
     * null.
     */
    private Integer votingPeriodFrom;
    private Integer votingPeriodTo;
    private ProxyFormStatus proxyFormStatus;
    private String announcementNumber;
    private String announcementSummary;
    private String meetingType;
    private Integer meetingDate;
    private Integer meetingTime;
    private String meetingPlace;
    private Integer bookClosePeriodFrom;
    private Integer bookClosePeriodTo;
    private Integer shareholdingDate;
    private Integer votingEndTime;
    private Long bookCloseQuantity;
    /**
     * Starts empty and is never replaced, so callers add ProxyFormQuestion items to the list
     * returned by getProxyFormQuestions.
     */
    private List<ProxyFormQuestion> proxyFormQuestions = Lists.newArrayList();

    /**
     * LinkedListMultimap keeps entries in insertion order and allows several values per key,
     * duplicates included, so get(key) returns that key's values in the order they were put.
     * Holding Button and EditText instances keeps those views, and the Context they reference,
     * reachable for as long as this object is.
     */
    private ListMultimap<Integer, Button> optionButtons = LinkedListMultimap.create();
    private ListMultimap<Integer, EditText> optionEditTexts = LinkedListMultimap.create();
    /**
     * Old and new values live in separate multimaps, and nothing here compares or syncs them, so
     * the two lists for one key can differ in length.
     */
    private ListMultimap<Integer, Long> oldOptionValues = LinkedListMultimap.create();
    private ListMultimap<Integer, Long> newOptionValues = LinkedListMultimap.create();

    /**
     * Does nothing beyond the field initializers, so a new instance has every scalar null and the
     * list and multimaps empty.
     */
    public  ProxyFormVO(){

    }

    public Integer getProxyFormId() {
        return proxyFormId;
    }

    public void setProxyFormId(Integer proxyFormId) {
        this.proxyFormId = proxyFormId;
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

    public Integer getVotingPeriodFrom() {
        return votingPeriodFrom;
    }

    public void setVotingPeriodFrom(Integer votingPeriodFrom) {
        this.votingPeriodFrom = votingPeriodFrom;
    }

    public Integer getVotingPeriodTo() {
        return votingPeriodTo;
    }

    public void setVotingPeriodTo(Integer votingPeriodTo) {
        this.votingPeriodTo = votingPeriodTo;
    }

    public ProxyFormStatus getProxyFormStatus() {
        return proxyFormStatus;
    }

    public void setProxyFormStatus(ProxyFormStatus proxyFormStatus) {
        this.proxyFormStatus = proxyFormStatus;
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

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public Integer getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(Integer meetingDate) {
        this.meetingDate = meetingDate;
    }

    public Integer getMeetingTime() {
        return meetingTime;
    }

    public void setMeetingTime(Integer meetingTime) {
        this.meetingTime = meetingTime;
    }

    public String getMeetingPlace() {
        return meetingPlace;
    }

    public void setMeetingPlace(String meetingPlace) {
        this.meetingPlace = meetingPlace;
    }

    public Integer getBookClosePeriodFrom() {
        return bookClosePeriodFrom;
    }

    public void setBookClosePeriodFrom(Integer bookClosePeriodFrom) {
        this.bookClosePeriodFrom = bookClosePeriodFrom;
    }

    public Integer getBookClosePeriodTo() {
        return bookClosePeriodTo;
    }

    public void setBookClosePeriodTo(Integer bookClosePeriodTo) {
        this.bookClosePeriodTo = bookClosePeriodTo;
    }

    public Integer getShareholdingDate() {
        return shareholdingDate;
    }

    public void setShareholdingDate(Integer shareholdingDate) {
        this.shareholdingDate = shareholdingDate;
    }

    public Integer getVotingEndTime() {
        return votingEndTime;
    }

    public void setVotingEndTime(Integer votingEndTime) {
        this.votingEndTime = votingEndTime;
    }

    public Long getBookCloseQuantity() {
        return bookCloseQuantity;
    }

    public void setBookCloseQuantity(Long bookCloseQuantity) {
        this.bookCloseQuantity = bookCloseQuantity;
    }

    public List<ProxyFormQuestion> getProxyFormQuestions() {
        return proxyFormQuestions;
    }

    /**
     * Returns the live multimap, so puts and removes through the result change this object. The
     * same holds for the other three multimap getters.
     */
    public ListMultimap<Integer, Button> getOptionButtons() {
        return optionButtons;
    }

    public ListMultimap<Integer, EditText> getOptionEditTexts() {
        return optionEditTexts;
    }

    public ListMultimap<Integer, Long> getOldOptionValues() {
        return oldOptionValues;
    }

    public ListMultimap<Integer, Long> getNewOptionValues() {
        return newOptionValues;
    }

    /**
     * Concatenation converts the StringBuffer to ProxyFormVO{ and then appends every field. The
     * multimaps print each key with its values, which also calls toString on every stored Button
     * and EditText.
     */
    @Override
    public String toString() {
        return new StringBuffer("ProxyFormVO{") +
                "proxyFormId=" + proxyFormId +
                ", instrumentCode='" + instrumentCode + '\'' +
                ", instrumentName='" + instrumentName + '\'' +
                ", votingPeriodFrom=" + votingPeriodFrom +
                ", votingPeriodTo=" + votingPeriodTo +
                ", proxyFormStatus=" + proxyFormStatus +
                ", announcementNumber='" + announcementNumber + '\'' +
                ", announcementSummary='" + announcementSummary + '\'' +
                ", meetingType='" + meetingType + '\'' +
                ", meetingDate=" + meetingDate +
                ", meetingTime=" + meetingTime +
                ", meetingPlace='" + meetingPlace + '\'' +
                ", bookClosePeriodFrom=" + bookClosePeriodFrom +
                ", bookClosePeriodTo=" + bookClosePeriodTo +
                ", shareholdingDate=" + shareholdingDate +
                ", votingEndTime=" + votingEndTime +
                ", bookCloseQuantity=" + bookCloseQuantity +
                ", proxyFormQuestions=" + proxyFormQuestions +
                ", optionButtons=" + optionButtons +
                ", optionEditTexts=" + optionEditTexts +
                ", oldOptionValues=" + oldOptionValues +
                ", newOptionValues=" + newOptionValues +
                '}';
    }
}
