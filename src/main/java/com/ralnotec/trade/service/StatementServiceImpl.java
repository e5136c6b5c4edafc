/*
 * Implements both statement operations by delegating to the inherited execute with a key, a label
 * and a new empty response, then casting the result.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.GenerateStatementRequest;
import com.ralnotec.appsservicemodel.message.GenerateStatementResponse;
import com.ralnotec.appsservicemodel.message.StatementRequest;
import com.ralnotec.appsservicemodel.message.StatementResponse;

public class StatementServiceImpl extends BaseService implements StatementService {

	@Override
	public StatementResponse enquireStatement(StatementRequest request) {
		// The key is plain Statement, matching the StatementRequest type name rather than the
		// enquireStatement method name.
		return (StatementResponse) execute("Statement", "Enquire Statement", request, new StatementResponse());
	}


	@Override
	public GenerateStatementResponse generateStatement(GenerateStatementRequest request) {
	    return (GenerateStatementResponse) execute("GenerateStatement", "Generate Statement", request, new GenerateStatementResponse());
	}
}
