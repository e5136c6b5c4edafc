/*
 * Contract with one logout call that maps its request to its response.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.LogoutRequest;
import com.ralnotec.appsservicemodel.message.LogoutResponse;

public interface LogoutService {

    LogoutResponse logout(LogoutRequest request);
}
