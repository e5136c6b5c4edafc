/*
 * Declares three account-form operations: validating a client id, fetching an open-account form
 * and generating one. Each takes a single request message and returns its paired response type.
 * AccountFormClient implements them by delegating to BaseService.execute.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateRequest;
import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateResponse;
import com.ralnotec.appsservicemodel.message.OpenAccountFormRequest;
import com.ralnotec.appsservicemodel.message.OpenAccountFormResponse;
import com.ralnotec.appsservicemodel.message.ValidateClientIdRequest;
import com.ralnotec.appsservicemodel.message.ValidateClientIdResponse;

public interface AccountFormService {

    public ValidateClientIdResponse validateClientId(ValidateClientIdRequest request);
    public OpenAccountFormResponse getOpenAccountForm(OpenAccountFormRequest request);
    public OpenAccountFormGenerateResponse generateOpenAccountForm(OpenAccountFormGenerateRequest request);
    
}
