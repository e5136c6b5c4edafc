package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionRequest;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionResponse;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionRequest;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionResponse;

/**
 * Corporate action calls: search, enquire the details of one, and update the client's option. Each
 * request has its own response type.
 */
public interface CorporateActionService {

    SearchCorporateActionResponse searchCorporateAction(SearchCorporateActionRequest request);

    EnquireCorporateActionDetailsResponse enquireCorporateActionDetails(EnquireCorporateActionDetailsRequest request);

    UpdateCorporateActionClientOptionResponse updateCorporateActionClientOption(UpdateCorporateActionClientOptionRequest request);
}
