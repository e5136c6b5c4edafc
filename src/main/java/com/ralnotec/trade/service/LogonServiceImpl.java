/*
 * Both calls delegate to the inherited execute with an operation key, a label, the request and a
 * new response instance, then cast the returned object.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.LogonRequest;
import com.ralnotec.appsservicemodel.message.LogonResponse;
import com.ralnotec.appsservicemodel.message.VersionStatusRequest;
import com.ralnotec.appsservicemodel.message.VersionStatusResponse;

public class LogonServiceImpl extends BaseService implements LogonService {

    @Override
    public VersionStatusResponse checkVersionStatus(VersionStatusRequest request) {
        return (VersionStatusResponse) execute("VersionStatus", "Check Version Status", request, new VersionStatusResponse());
    }

    @Override
    public LogonResponse logon(LogonRequest request) {
        // The key here is Logon, while the label reads Login.
        return (LogonResponse) execute("Logon", "Login", request, new LogonResponse());
    }
}
