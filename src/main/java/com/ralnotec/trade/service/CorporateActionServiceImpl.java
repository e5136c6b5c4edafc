/*
 * Covers corporate-action search, detail enquiry and client-option update, each done by one call
 * to the inherited execute with the operation key, a readable label, the request and a new
 * response instance of the matching class. Each result is cast back to that class, and the cast
 * throws ClassCastException if execute returns anything else.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionRequest;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionResponse;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionRequest;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionResponse;

public class CorporateActionServiceImpl extends BaseService implements CorporateActionService {

	@Override
	public SearchCorporateActionResponse searchCorporateAction(SearchCorporateActionRequest request) {
		// No checks or catches happen here, so whatever execute throws propagates to the caller.
		return (SearchCorporateActionResponse) execute("SearchCorporateAction", "Search Corporate Action", request, new SearchCorporateActionResponse());
	}

	@Override
	public EnquireCorporateActionDetailsResponse enquireCorporateActionDetails(EnquireCorporateActionDetailsRequest request) {
		return (EnquireCorporateActionDetailsResponse) execute("EnquireCorporateActionDetails", "Enquire Corporate Action Details", request, new EnquireCorporateActionDetailsResponse());
	}

	@Override
	public UpdateCorporateActionClientOptionResponse updateCorporateActionClientOption(UpdateCorporateActionClientOptionRequest request) {
		return (UpdateCorporateActionClientOptionResponse) execute("UpdateCorporateActionClientOption", "Update Corporate Action Option", request, new UpdateCorporateActionClientOptionResponse());
	}
}
