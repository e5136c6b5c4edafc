/*
 * Requests a futures instrument search; the class declares no members, so it carries only the
 * inherited request fields.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class SearchInstrumentFuturesRequest extends AbstractRequest {

}
