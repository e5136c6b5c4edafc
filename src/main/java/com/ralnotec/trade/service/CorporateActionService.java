/*
 * Declares three corporate action operations: searching corporate actions, enquiring corporate
 * action details and updating a client option, each with its own request and response types.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionRequest;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionResponse;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionRequest;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionResponse;

public interface CorporateActionService {

	EnquireCorporateActionDetailsResponse enquireCorporateActionDetails(EnquireCorporateActionDetailsRequest request);

	SearchCorporateActionResponse searchCorporateAction(SearchCorporateActionRequest request);

	/**
	 * Of the three operations, only this one is named as an update; the other two are a search and
	 * an enquiry.
	 */
	UpdateCorporateActionClientOptionResponse updateCorporateActionClientOption(UpdateCorporateActionClientOptionRequest request);

}
