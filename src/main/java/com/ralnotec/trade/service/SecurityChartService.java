/*
 * Declares one operation that returns a security chart response for a chart enquiry request.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireSecurityChartRequest;
import com.ralnotec.appsservicemodel.message.EnquireSecurityChartResponse;

public interface SecurityChartService {

  EnquireSecurityChartResponse enquireSecurityChart(EnquireSecurityChartRequest request);
}
