/*
 * Sends the request through the inherited execute under the UpdateDefaultAccountId key with a
 * newly constructed response, then casts the returned object to UpdateDefaultAccountIdResponse.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdRequest;
import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdResponse;

public class DefaultAccountServiceImpl extends BaseService implements DefaultAccountService {

    @Override
    public UpdateDefaultAccountIdResponse updateDefaultAccountId(UpdateDefaultAccountIdRequest request) {
        return (UpdateDefaultAccountIdResponse) execute("UpdateDefaultAccountId", "Update Default AccountId", request, new UpdateDefaultAccountIdResponse());
    }
}
