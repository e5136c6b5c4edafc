/*
 * Request for chart data on one instrument, named by instrument code and exchange code, with two
 * int selectors for data type and chart type. It only holds these values, and its string form also
 * shows the inherited client, sequence, account, session and language fields.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireSecurityChartRequest extends AbstractRequest {
	/**
	 * Null until set; nothing here checks the code's format or that exchangeCode is also set.
	 */
	private String instrumentCode;
	private String exchangeCode;
	/**
	 * Plain int, 0 when never set; this class gives the value no meaning and sets no range.
	 */
	private int dataType;
	/**
	 * Plain int, 0 when never set, and likewise has no meaning or range defined here.
	 */
	private int chartType;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public int getChartType() {
		return chartType;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	/**
	 * The string form prints exchangeCode right after instrumentCode, even though its accessors
	 * come last.
	 */
	@Override
	public String toString() {
		return "EnquireSecurityChartRequest [instrumentCode=" + instrumentCode + ", exchangeCode=" + exchangeCode
				+ ", dataType=" + dataType + ", chartType=" + chartType + ", clientId=" + clientId + ", sequence="
				+ sequence + ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
	

}
