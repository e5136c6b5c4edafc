/*
 * Runs the FirstLogin operation through the inherited execute with a newly constructed response,
 * then casts the returned object to FirstLoginResponse.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.FirstLoginRequest;
import com.ralnotec.appsservicemodel.message.FirstLoginResponse;

public class FirstLoginServiceImpl extends BaseService implements FirstLoginService {

    @Override
    public FirstLoginResponse firstLogin(FirstLoginRequest request) {
        return (FirstLoginResponse) execute("FirstLogin", "First Login", request, new FirstLoginResponse());
    }
}
