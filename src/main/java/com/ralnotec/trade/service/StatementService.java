/*
 * Declares two statement operations, generating a statement and enquiring a statement, each with
 * its own request and response types.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.GenerateStatementRequest;
import com.ralnotec.appsservicemodel.message.GenerateStatementResponse;
import com.ralnotec.appsservicemodel.message.StatementRequest;
import com.ralnotec.appsservicemodel.message.StatementResponse;

public interface StatementService {
	
	GenerateStatementResponse generateStatement(GenerateStatementRequest request);
  
	StatementResponse enquireStatement(StatementRequest request);


}
