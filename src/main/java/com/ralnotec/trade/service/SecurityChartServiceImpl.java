/*
 * Serves security chart enquiries through the inherited execute under the EnquireSecurityChart
 * key, labelled Quote Chart, and casts the result to the chart response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireSecurityChartRequest;
import com.ralnotec.appsservicemodel.message.EnquireSecurityChartResponse;

public class SecurityChartServiceImpl extends BaseService implements SecurityChartService {

  @Override
  public EnquireSecurityChartResponse enquireSecurityChart(EnquireSecurityChartRequest request) {
    return (EnquireSecurityChartResponse) execute("EnquireSecurityChart", "Quote Chart", request, new EnquireSecurityChartResponse());
  }

}
