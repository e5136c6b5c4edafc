/*
 * Both calls go through the inherited execute with a key, a label, the request and a newly
 * constructed response, then cast the result back.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.AcceptDisclaimerRequest;
import com.ralnotec.appsservicemodel.message.AcceptDisclaimerResponse;
import com.ralnotec.appsservicemodel.message.DisclaimerRequest;
import com.ralnotec.appsservicemodel.message.DisclaimerResponse;

public class DisclaimerServiceImpl extends BaseService implements DisclaimerService {

    @Override
    public DisclaimerResponse enquireDisclaimer(DisclaimerRequest request) {
        // The enquiry uses the bare key Disclaimer rather than a key built from the method name.
        return (DisclaimerResponse) execute("Disclaimer", "Enquire Disclaimer", request, new DisclaimerResponse());
    }

    @Override
    public AcceptDisclaimerResponse acceptDisclaimer(AcceptDisclaimerRequest request) {
        return (AcceptDisclaimerResponse) execute("AcceptDisclaimer", "Accept Disclaimer", request, new AcceptDisclaimerResponse());
    }
}
