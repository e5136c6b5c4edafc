/*
 * Contract for two calls, a logon and a version-status check, each mapping its own request type to
 * its own response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.LogonRequest;
import com.ralnotec.appsservicemodel.message.LogonResponse;
import com.ralnotec.appsservicemodel.message.VersionStatusRequest;
import com.ralnotec.appsservicemodel.message.VersionStatusResponse;

public interface LogonService {

    LogonResponse logon(LogonRequest request);

    VersionStatusResponse checkVersionStatus(VersionStatusRequest request);
}
