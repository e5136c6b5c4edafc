/*
 * Declares three proxy-form operations: searching forms, enquiring one form's details and updating
 * a client vote form. Each takes one request and returns its paired response. ProxyFormClient
 * implements them through BaseService.execute.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchProxyFormRequest;
import com.ralnotec.appsservicemodel.message.SearchProxyFormResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormResponse;

public interface ProxyFormService {

    public SearchProxyFormResponse searchProxyForm(SearchProxyFormRequest request);
    public EnquireProxyFormDetailsResponse enquireProxyFormDetails(EnquireProxyFormDetailsRequest request);
    public UpdateClientVoteFormResponse updateClientVoteForm(UpdateClientVoteFormRequest request);

}
