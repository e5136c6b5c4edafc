/*
 * Contract for the login-ID change call: one request in, one typed response out.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ChangeLoginIdRequest;
import com.ralnotec.appsservicemodel.message.ChangeLoginIdResponse;

public interface ChangeLoginIdService {

    ChangeLoginIdResponse changeLoginId(ChangeLoginIdRequest request);

}
