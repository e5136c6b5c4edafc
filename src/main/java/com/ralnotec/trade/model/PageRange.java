package com.ralnotec.trade.model;

/**
 * The chart window of the quote chart: the page range, the chart type and the data type sent with
 * the chart request.
 */
public class PageRange {
    private int pageStart;
    private int pageEnd;
    private int chartType;
    private int dataType;

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setPageEnd(int pageEnd) {
        this.pageEnd = pageEnd;
    }

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
