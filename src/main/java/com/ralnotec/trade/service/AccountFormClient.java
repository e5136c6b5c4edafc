/*
 * Implements AccountFormService by sending each of its three calls through execute, inherited from
 * BaseService. Each call passes an operation name, a second human-readable string, the caller's
 * request and a newly built response object. The result is cast back to that response type. The
 * class declares no fields, so calls do not depend on order and share no state here.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateRequest;
import com.ralnotec.appsservicemodel.message.OpenAccountFormGenerateResponse;
import com.ralnotec.appsservicemodel.message.OpenAccountFormRequest;
import com.ralnotec.appsservicemodel.message.OpenAccountFormResponse;
import com.ralnotec.appsservicemodel.message.ValidateClientIdRequest;
import com.ralnotec.appsservicemodel.message.ValidateClientIdResponse;

public class AccountFormClient extends BaseService implements AccountFormService {

    @Override
    public ValidateClientIdResponse validateClientId(ValidateClientIdRequest request) {
        return (ValidateClientIdResponse) execute("ValidateClientId", "Validate Client Id", request, new ValidateClientIdResponse());
    }

    @Override
    public OpenAccountFormResponse getOpenAccountForm(OpenAccountFormRequest request) {
        return (OpenAccountFormResponse) execute("OpenAccountForm", "Get Open Account Form", request, new OpenAccountFormResponse());
    }

    @Override
	public OpenAccountFormGenerateResponse generateOpenAccountForm(OpenAccountFormGenerateRequest request) {
        // The second string, Submit Open Account Form, is worded differently from the method and
        // operation names. All three strings are independent literals, so renaming the Java method
        // changes nothing passed to execute.
        return (OpenAccountFormGenerateResponse) execute("OpenAccountFormGenerate", "Submit Open Account Form", request, 
                new OpenAccountFormGenerateResponse());
	}

}
