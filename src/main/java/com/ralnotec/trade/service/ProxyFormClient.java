/*
 * Implements ProxyFormService by forwarding each of its three calls to the inherited execute. Each
 * passes an operation name, a second string, the request and a freshly constructed response
 * object, then casts the result to the expected type. The class declares no fields, so searching,
 * reading details and updating a vote form are independent calls.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchProxyFormRequest;
import com.ralnotec.appsservicemodel.message.SearchProxyFormResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormResponse;

public class ProxyFormClient extends BaseService implements ProxyFormService {

    @Override
    public SearchProxyFormResponse searchProxyForm(SearchProxyFormRequest request) {
        return (SearchProxyFormResponse) execute("SearchProxyForm", "Enquire Proxy Form", request, new SearchProxyFormResponse());
    }
    
    @Override
    public EnquireProxyFormDetailsResponse enquireProxyFormDetails(EnquireProxyFormDetailsRequest request){
        return (EnquireProxyFormDetailsResponse) execute("EnquireProxyFormDetails", "Enquire Proxy Form Details", request, new EnquireProxyFormDetailsResponse());
    }
    
    @Override
    public UpdateClientVoteFormResponse updateClientVoteForm(UpdateClientVoteFormRequest request){
        // The operation is UpdateClientVoteForm, but the second string is Update Proxy Form
        // Details. The two are separate literals, and changing one does not change the other.
        return (UpdateClientVoteFormResponse) execute("UpdateClientVoteForm", "Update Proxy Form Details", request, new UpdateClientVoteFormResponse());
    }
}
