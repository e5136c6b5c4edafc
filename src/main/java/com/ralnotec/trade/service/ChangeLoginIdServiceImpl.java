/*
 * Passes the ChangeLoginId key, its label, the request and a newly constructed response to the
 * inherited execute, then casts the result to ChangeLoginIdResponse.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ChangeLoginIdRequest;
import com.ralnotec.appsservicemodel.message.ChangeLoginIdResponse;

public class ChangeLoginIdServiceImpl extends BaseService implements ChangeLoginIdService {

    @Override
    public ChangeLoginIdResponse changeLoginId(ChangeLoginIdRequest request) {
        return (ChangeLoginIdResponse) execute("ChangeLoginId", "Change Login ID", request, new ChangeLoginIdResponse());
    }
}
