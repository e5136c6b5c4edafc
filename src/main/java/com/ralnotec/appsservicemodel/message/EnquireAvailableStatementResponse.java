/*
 * Response listing available statements as a map from each ReportType to a list of integers,
 * alongside the inherited result fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.ReportType;

import java.util.List;
import java.util.Map;

public class EnquireAvailableStatementResponse extends AbstractResponse {
	/**
	 * Stored and returned by reference exactly as passed in, so later changes to the caller's map
	 * show up here; null until setStatementMap is called.
	 */
	private Map<ReportType, List<Integer>> statementMap;

	public Map<ReportType, List<Integer>> getStatementMap() {
		return statementMap;
	}

	public void setStatementMap(Map<ReportType, List<Integer>> statementMap) {
		this.statementMap = statementMap;
	}
	@Override
	public String toString() {
		return "EnquireAvailableStatementResponse [statementMap=" + statementMap + ", clientId=" + clientId
				+ ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session
				+ "]";
	}



	 
}
