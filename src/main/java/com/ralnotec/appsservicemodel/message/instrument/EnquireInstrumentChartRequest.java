package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

/**
 * Get instrument chart data.
 */
public class EnquireInstrumentChartRequest extends AbstractRequest {

    /**
     * Instrument code.
     */
    private String instrumentCode;

    /**
     * Chart data type.
     */
    private int dataType;

    /**
     * Amchart tick type.
     */
    private int chartType;

    /**
     * Date range.
     */
    private int dateRange;

    /**
     * Trade date range end date.
     * Default: 0
     */
    private int tradeDateRange;

    /**
     * Get instrument code.
     * @return Instrument code.
     */
    public String getInstrumentCode() {
        // Null when unset. No format check on the code happens in this class.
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
     * Get chart data type.
     * @return Chart data type.
     */
    public int getDataType() {
        // dataType, chartType and dateRange are plain ints with no range check here. Any value,
        // negatives included, is stored as given.
        return dataType;
    }

    /**
     * Set chart data type.
     * @param dataType Chart data type.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Get amchart tick type.
     * @return Amchart tick type.
     */
    public int getChartType() {
        // Reads 0 when never set, like the other int fields in this request.
        return chartType;
    }

    /**
     * Set amchart tick type.
     * @param chartType Amchart tick type.
     */
    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    /**
     * Get date range.
     * @return Date range.
     */
    public int getDateRange() {
        // Stored and returned unchanged. Nothing here relates it to tradeDateRange.
        return dateRange;
    }

    /**
     * Set date range.
     * @param dateRange Date range.
     */
    public void setDateRange(int dateRange) {
        this.dateRange = dateRange;
    }

    /**
     * Get trade date range end date.
     * @return Trade date range end date.
     */
    public int getTradeDateRange() {
        // Reads 0 when the setter never runs, which matches the default of 0 noted on the field.
        return tradeDateRange;
    }

    /**
     * Set trade date range end date.
     * @param tradeDateRange Trade date range end date.
     */
    public void setTradeDateRange(int tradeDateRange) {
        this.tradeDateRange = tradeDateRange;
    }

    /**
     * Prints the five own fields in declaration order, followed by the inherited request fields.
     */
    @Override
    public String toString() {
        return "EnquireInstrumentChartRequest [" +
                "instrumentCode=" + instrumentCode +
                ", dataType=" + dataType +
                ", chartType=" + chartType +
                ", dateRange=" + dateRange +
                ", tradeDateRange=" + tradeDateRange +
                ", clientId=" + clientId +
                ", sequence=" + sequence +
                ", accountId=" + accountId +
                ", session=" + session +
                ", language=" + language +
                "]";
    }
}
