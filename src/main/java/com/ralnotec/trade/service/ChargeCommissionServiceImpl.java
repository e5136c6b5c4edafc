/*
 * Answers charge-and-commission requests by passing the request and a new empty response to the
 * inherited execute under the ChargeAndCommission key, then casting the result back.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ChargeAndCommissionRequest;
import com.ralnotec.appsservicemodel.message.ChargeAndCommissionResponse;

public class ChargeCommissionServiceImpl extends BaseService implements ChargeCommissionService {

  @Override
  public ChargeAndCommissionResponse chargeAndCommission(ChargeAndCommissionRequest request) {
    return (ChargeAndCommissionResponse) execute("ChargeAndCommission", "Charge And Commission", request, new ChargeAndCommissionResponse());
  }
}
