/*
 * Loads the available statement report numbers into the statement view, grouped by report type,
 * and selects the daily statement report as the default type. The default type is set even when
 * the response has no statement map.
 */
package com.ralnotec.trade.mapper;

import com.ralnotec.appsservicemodel.message.StatementResponse;
import com.ralnotec.trade.model.StatementVO;
import com.google.common.collect.ListMultimap;
import com.talsavan.common.constant.ReportType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class StatementMapper {
	public static void clearStatements(StatementVO statements){
		statements.setReportType(null);
		statements.getReports().clear();
	}
	
	public static void fillStatements(StatementVO statements, StatementResponse statementResponse) {
		// Prepare statement settings
		statements.setReportType(ReportType.DAILY_STATEMENT_REPORT);
		ListMultimap<ReportType, Integer> mapStatements = statements.getReports();
		
		Map<ReportType, List<Integer>> statementMap = statementResponse.getStatementMap();
		if (statementMap == null) return;

		Iterator<Entry<ReportType, List<Integer>>> iterator = statementMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<ReportType, List<Integer>> next = iterator.next();
			ReportType reportType = next.getKey();
			for (Integer num : next.getValue()) {
				// The fill appends to the multimap without clearing it, and a ListMultimap keeps
				// repeated values. Filling twice with DAILY_STATEMENT_REPORT -> [1, 2] therefore
				// leaves [1, 2, 1, 2] unless clearStatements runs first.
				mapStatements.put(reportType, num);
			}
		}

	}
}
