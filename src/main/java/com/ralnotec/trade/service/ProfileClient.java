/*
 * Implements ProfileService with two methods that forward an operation name, a second string, the
 * request and a new response object to the inherited execute. Each then casts the returned object
 * back to the response type.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.ProfileRequest;
import com.ralnotec.appsservicemodel.message.ProfileResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientInformationRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientInformationResponse;

public class ProfileClient extends BaseService implements ProfileService {

    @Override
    public ProfileResponse getProfile(ProfileRequest request) {
        return (ProfileResponse) execute("Profile", "Profile", request, new ProfileResponse());
    }

    @Override
    public UpdateClientInformationResponse updateClientInformation(UpdateClientInformationRequest request) {
        // The second string passed is Update Statement Language, worded differently from the
        // UpdateClientInformation operation and the method name. All are fixed literals.
        return (UpdateClientInformationResponse) execute("UpdateClientInformation", "Update Statement Language", request, new UpdateClientInformationResponse());
    }
}
