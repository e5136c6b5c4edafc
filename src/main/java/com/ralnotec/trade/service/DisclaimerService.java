/*
 * Contract for two disclaimer calls, an enquiry and an acceptance, each turning its own request
 * type into the matching response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.AcceptDisclaimerRequest;
import com.ralnotec.appsservicemodel.message.AcceptDisclaimerResponse;
import com.ralnotec.appsservicemodel.message.DisclaimerRequest;
import com.ralnotec.appsservicemodel.message.DisclaimerResponse;

public interface DisclaimerService {

    DisclaimerResponse enquireDisclaimer(DisclaimerRequest request);

    AcceptDisclaimerResponse acceptDisclaimer(AcceptDisclaimerRequest request);
}
