/*
 * Declares fetching a profile and updating client information, each with one request and a paired
 * response. ProfileClient implements both.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ProfileRequest;
import com.ralnotec.appsservicemodel.message.ProfileResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientInformationRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientInformationResponse;

public interface ProfileService {

    public ProfileResponse getProfile(ProfileRequest request);
    public UpdateClientInformationResponse updateClientInformation(UpdateClientInformationRequest request);

}
