/*
 * An empty response type for the cash-in-advance request; everything it holds and does comes from
 * AbstractResponse.
 */
package com.ralnotec.appsservicemodel.message.account;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class CreateCashInAdvanceResponse extends AbstractResponse {

}
