/*
 * Holds a long date value and a previous close price for chart ticks; the fields are protected so
 * subclasses can read and write them directly.
 */
package com.talsavan.marketdata;

public class AbstractChartTick {
    protected long date;
    protected double previousClose;

    /**
     * Fields not passed to a constructor keep their defaults, 0 for date and 0.0 for
     * previousClose.
     */
    public AbstractChartTick(){}

    public AbstractChartTick(long date) {
        this.date = date;
    }

    public AbstractChartTick(long date, double previousClose) {
        this.date = date;
        this.previousClose = previousClose;
    }

	public long getDate() {
		return date;
	}


	public void setDate(long date) {
		this.date = date;
	}


	public double getPreviousClose() {
		return previousClose;
	}


	public void setPreviousClose(double previousClose) {
		this.previousClose = previousClose;
	}


	@Override
	public String toString() {
		return "AbstractChartTick [date=" + date + ", previousClose=" + previousClose + "]";
	}
    

}
