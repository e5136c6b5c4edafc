/*
 * Passes the first parameter, cast to VersionStatusRequest, to checkVersionStatus on a
 * LogonServiceImpl and returns its reply as the response.
 */
package com.ralnotec.trade.task;

import com.ralnotec.appsservicemodel.message.VersionStatusRequest;
import com.ralnotec.trade.service.LogonService;
import com.ralnotec.trade.service.LogonServiceImpl;

public class VersionStatusTask<Request, Response> extends RequestTask<Request, Response> {

	/**
	 * Typed as LogonService; checkVersionStatus is the only method this task calls on it.
	 */
	private LogonService versionStatusService = new LogonServiceImpl();
	
	public VersionStatusTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		return (Response) this.versionStatusService.checkVersionStatus((VersionStatusRequest) params[0]);
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}

}
