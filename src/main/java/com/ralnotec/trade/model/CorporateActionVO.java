package com.ralnotec.trade.model;

import com.ralnotec.appsservicemodel.data.CorporateActionDetails;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Holds the data of a corporate action.
 */
@SuppressWarnings("unused")
public class CorporateActionVO {

    /**
     * Filled when the instance is created and has no setter; callers add options through
     * getOptions().
     */
    private List<String> options = Lists.newArrayList();
    private String announceNumber;
    private String instrumentCode;
    private String instrumentName;
    private String description;
    /**
     * The date and time fields are nullable Integers; unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer exDividendDate;
    private Integer bookCloseStartDate;
    private Integer bookCloseEndDate;
    private Integer electionPeriodStartDate;
    private Integer electionPeriodEndDate;
    /**
     * Kept apart from electionPeriodEndDate; the two are set independently.
     */
    private Integer electionPeriodEndTime;
    private Integer expectPayDate;
    /**
     * Filled when the instance is created and has no setter; callers fill the list returned by
     * getDetails().
     */
    private List<CorporateActionDetails> details = Lists.newArrayList();
    /**
     * Nothing here ties this value to an entry of options; any string or null is accepted.
     */
    private String selectedOption;

    /**
     * Gets options.
     *
     * @return the options
     */
    public List<String> getOptions() {
        return options;
    }

    /**
     * Gets announce number.
     *
     * @return the announce number
     */
    public String getAnnounceNumber() {
        return announceNumber;
    }

    /**
     * Sets announce number.
     *
     * @param announceNumber the announce number
     */
    public void setAnnounceNumber(String announceNumber) {
        this.announceNumber = announceNumber;
    }

    /**
     * Gets instrument code.
     *
     * @return the instrument code
     */
    public String getInstrumentCode() {
        return instrumentCode;
    }

    /**
     * Sets instrument code.
     *
     * @param instrumentCode the instrument code
     */
    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    /**
     * Gets instrument name.
     *
     * @return the instrument name
     */
    public String getInstrumentName() {
        return instrumentName;
    }

    /**
     * Sets instrument name.
     *
     * @param instrumentName the instrument name
     */
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets ex dividend date.
     *
     * @return the ex dividend date
     */
    public Integer getExDividendDate() {
        return exDividendDate;
    }

    /**
     * Sets ex dividend date.
     *
     * @param exDividendDate the ex dividend date
     */
    public void setExDividendDate(Integer exDividendDate) {
        this.exDividendDate = exDividendDate;
    }

    /**
     * Gets book close start date.
     *
     * @return the book close start date
     */
    public Integer getBookCloseStartDate() {
        return bookCloseStartDate;
    }

    /**
     * Sets book close start date.
     *
     * @param bookCloseStartDate the book close start date
     */
    public void setBookCloseStartDate(Integer bookCloseStartDate) {
        this.bookCloseStartDate = bookCloseStartDate;
    }

    /**
     * Gets book close end date.
     *
     * @return the book close end date
     */
    public Integer getBookCloseEndDate() {
        return bookCloseEndDate;
    }

    /**
     * Sets book close end date.
     *
     * @param bookCloseEndDate the book close end date
     */
    public void setBookCloseEndDate(Integer bookCloseEndDate) {
        this.bookCloseEndDate = bookCloseEndDate;
    }

    /**
     * Gets election period start date.
     *
     * @return the election period start date
     */
    public Integer getElectionPeriodStartDate() {
        return electionPeriodStartDate;
    }

    /**
     * Sets election period start date.
     *
     * @param electionPeriodStartDate the election period start date
     */
    public void setElectionPeriodStartDate(Integer electionPeriodStartDate) {
        this.electionPeriodStartDate = electionPeriodStartDate;
    }

    /**
     * Gets election period end date.
     *
     * @return the election period end date
     */
    public Integer getElectionPeriodEndDate() {
        return electionPeriodEndDate;
    }

    /**
     * Sets election period end date.
     *
     * @param electionPeriodEndDate the election period end date
     */
    public void setElectionPeriodEndDate(Integer electionPeriodEndDate) {
        this.electionPeriodEndDate = electionPeriodEndDate;
    }

    /**
     * Gets election period end time.
     *
     * @return the election period end time
     */
    public Integer getElectionPeriodEndTime() {
        return electionPeriodEndTime;
    }

    /**
     * Sets election period end time.
     *
     * @param electionPeriodEndTime the election period end time
     */
    public void setElectionPeriodEndTime(Integer electionPeriodEndTime) {
        this.electionPeriodEndTime = electionPeriodEndTime;
    }

    /**
     * Gets expect pay date.
     *
     * @return the expect pay date
     */
    public Integer getExpectPayDate() {
        return expectPayDate;
    }

    /**
     * Sets expect pay date.
     *
     * @param expectPayDate the expect pay date
     */
    public void setExpectPayDate(Integer expectPayDate) {
        this.expectPayDate = expectPayDate;
    }

    /**
     * Gets details.
     *
     * @return the details
     */
    public List<CorporateActionDetails> getDetails() {
        return details;
    }

    /**
     * Gets selected option.
     *
     * @return the selected option
     */
    public String getSelectedOption() {
        return selectedOption;
    }

    /**
     * Sets selected option.
     *
     * @param selectedOption the selected option
     */
    public void setSelectedOption(String selectedOption) {
        // The value is not checked against getOptions().
        this.selectedOption = selectedOption;
    }

    @Override
    public String toString() {
        // Prints the lists through their own toString(), so they show in full.
        return new StringBuffer("CorporateActionVO{")
                .append("options=").append(options)
                .append(", announceNumber='").append(announceNumber).append('\'')
                .append(", instrumentCode='").append(instrumentCode).append('\'')
                .append(", instrumentName='").append(instrumentName).append('\'')
                .append(", description='").append(description).append('\'')
                .append(", exDividendDate=").append(exDividendDate)
                .append(", bookCloseStartDate=").append(bookCloseStartDate)
                .append(", bookCloseEndDate=").append(bookCloseEndDate)
                .append(", electionPeriodStartDate=").append(electionPeriodStartDate)
                .append(", electionPeriodEndDate=").append(electionPeriodEndDate)
                .append(", electionPeriodEndTime=").append(electionPeriodEndTime)
                .append(", expectPayDate=").append(expectPayDate)
                .append(", details=").append(details)
                .append(", selectedOption='").append(selectedOption).append('\'')
                .append('}').toString();
    }
}
