/*
 * Sends the logout request through BaseService.execute, passing "Logout" both as the connection
 * target and as the timing label.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.LogoutRequest;
import com.ralnotec.appsservicemodel.message.LogoutResponse;

public class LogoutServiceImpl extends BaseService implements LogoutService {
    @Override
    public LogoutResponse logout(LogoutRequest request) {
        return (LogoutResponse) execute("Logout", "Logout", request, new LogoutResponse());
    }
}
