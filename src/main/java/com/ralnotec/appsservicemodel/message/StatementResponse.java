/*
 * Statement response that adds one map from report type to a list of integers onto the shared
 * response fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.talsavan.common.constant.ReportType;

import java.util.List;
import java.util.Map;

public class StatementResponse extends AbstractResponse {

	/**
	 * Null until set. The setter keeps the caller's map itself, so later changes to that map show
	 * through this response.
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
		return "StatementResponse [statementMap=" + statementMap + ", clientId=" + clientId + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
