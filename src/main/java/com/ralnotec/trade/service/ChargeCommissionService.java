/*
 * Declares one operation that takes a charge-and-commission request and returns its matching
 * response.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ChargeAndCommissionRequest;
import com.ralnotec.appsservicemodel.message.ChargeAndCommissionResponse;

public interface ChargeCommissionService {
  
  ChargeAndCommissionResponse chargeAndCommission(ChargeAndCommissionRequest request);
}
