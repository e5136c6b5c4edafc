/*
 * Implements PreferenceService with two methods. Each forwards an operation name, a second string,
 * the request and a freshly built response to the inherited execute, then casts the result. The
 * class holds no fields.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquirePreferenceRequest;
import com.ralnotec.appsservicemodel.message.EnquirePreferenceResponse;
import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceRequest;
import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceResponse;

public class PreferenceClient extends BaseService implements PreferenceService {

    @Override
    public EnquirePreferenceResponse enquirePreference(EnquirePreferenceRequest request) {
        return (EnquirePreferenceResponse) execute("EnquirePreference", "Preference", request, new EnquirePreferenceResponse());
    }
    
    @Override
    public UpdateNotificationPreferenceResponse updateNotificationPreference(UpdateNotificationPreferenceRequest request) {
        // UpdateNotificationPreference types come from the message.notification subpackage, while
        // enquirePreference uses the message package. Enquiry and update are independent calls
        // with no order enforced here.
        return (UpdateNotificationPreferenceResponse) execute("UpdateNotificationPreference", "Update Notification Preference", request, 
                new UpdateNotificationPreferenceResponse());
    }

}
