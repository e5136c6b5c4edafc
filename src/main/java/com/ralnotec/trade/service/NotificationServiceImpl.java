/*
 * Runs the notification search through BaseService.execute. A fresh SearchNotificationResponse
 * sets the parse type and carries an error result code when the call fails.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.notification.SearchNotificationRequest;
import com.ralnotec.appsservicemodel.message.notification.SearchNotificationResponse;

public class NotificationServiceImpl extends BaseService implements NotificationService {

    @Override
    public SearchNotificationResponse searchNotification(SearchNotificationRequest request) {
        return (SearchNotificationResponse) execute("SearchNotification", "Notification", request, new SearchNotificationResponse());
    }
}
