/*
 * Declares an enquiry of preferences and an update of notification preferences. Each takes one
 * request and returns its paired response. PreferenceClient implements them via
 * BaseService.execute.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.EnquirePreferenceRequest;
import com.ralnotec.appsservicemodel.message.EnquirePreferenceResponse;
import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceRequest;
import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceResponse;

public interface PreferenceService {

    public EnquirePreferenceResponse enquirePreference(EnquirePreferenceRequest request);
    
    public UpdateNotificationPreferenceResponse updateNotificationPreference(UpdateNotificationPreferenceRequest request);

}
