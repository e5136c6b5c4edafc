/*
 * Request for a statement, naming a ReportType plus two integer inputs, on top of the client and
 * session fields inherited from AbstractRequest.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.ReportType;

public class GenerateStatementRequest extends AbstractRequest {
	
	private ReportType reportType;
	/**
	 * Plain ints, so both read 0 until set, and a zero that was never set looks the same as one
	 * that was.
	 */
	private int inputDate;
	private int inputMonth;
	
	
	
	public ReportType getReportType() {
		return reportType;
	}
	public void setReportType(ReportType reportType) {
		this.reportType = reportType;
	}
	public int getInputDate() {
		return inputDate;
	}
	public void setInputDate(int inputDate) {
		this.inputDate = inputDate;
	}
	public int getInputMonth() {
		return inputMonth;
	}
	public void setInputMonth(int inputMonth) {
		this.inputMonth = inputMonth;
	}
	@Override
	public String toString() {
		return "GenerateStatementRequest [reportType=" + reportType
				+ ", inputDate=" + inputDate + ", inputMonth=" + inputMonth
				+ ", clientId=" + clientId + ", session=" + session + "]";
	}

	
	
}
