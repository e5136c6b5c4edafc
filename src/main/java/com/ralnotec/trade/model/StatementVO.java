package com.ralnotec.trade.model;

import com.google.common.collect.ListMultimap;
import com.talsavan.common.constant.ReportType;

/**
 * Holds the selected report type together with the reports collection.
 */
public class StatementVO {

	private ReportType reportType;
	
	private ListMultimap<ReportType, Integer> reports;
	
	public StatementVO() {
		// Created once here and never replaced, since there is no setter. Callers fill it through
		// getReports.
		this.reports = com.google.common.collect.ArrayListMultimap.create();
	}

	public ListMultimap<ReportType, Integer> getReports() {
		return reports;
	}
	
	public ReportType getReportType() {
		return reportType;
	}

	public void setReportType(ReportType reportType) {
		this.reportType = reportType;
	}

	@Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("StatementVO{");
        sb.append("reportType=").append(reportType);
        sb.append(", reports=").append(reports);
        sb.append('}');
        return sb.toString();
    }
}
