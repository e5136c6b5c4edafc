/*
 * Contract for the single call that updates a default account ID and returns its response.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdRequest;
import com.ralnotec.appsservicemodel.message.UpdateDefaultAccountIdResponse;

public interface DefaultAccountService {

    UpdateDefaultAccountIdResponse updateDefaultAccountId(UpdateDefaultAccountIdRequest request);
}
