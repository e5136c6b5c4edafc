/*
 * Contract with one call that maps a FirstLoginRequest to a FirstLoginResponse.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.FirstLoginRequest;
import com.ralnotec.appsservicemodel.message.FirstLoginResponse;

public interface FirstLoginService {

    FirstLoginResponse firstLogin(FirstLoginRequest request);
}
