/*
 * Declares the single call that searches notifications; NotificationServiceImpl carries it out.
 */
package com.ralnotec.trade.service;

import com.ralnotec.appsservicemodel.message.notification.SearchNotificationRequest;
import com.ralnotec.appsservicemodel.message.notification.SearchNotificationResponse;

public interface NotificationService {
    SearchNotificationResponse searchNotification(SearchNotificationRequest request);
}
