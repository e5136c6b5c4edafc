/*
 * Returns a list of Notification entries with the inherited status fields.
 */
package com.ralnotec.appsservicemodel.message.notification;

import com.ralnotec.appsservicemodel.data.Notification;
import com.ralnotec.appsservicemodel.message.AbstractResponse;
import java.util.List;

public class SearchNotificationResponse extends AbstractResponse {

	/**
	 * Held by reference: the getter returns the same list the setter received. It is null until
	 * set.
	 */
	private List<Notification> notificationList;

	public List<Notification> getNotificationList() {
		return notificationList;
	}

	public void setNotificationList(List<Notification> notificationList) {
		this.notificationList = notificationList;
	}

	@Override
	public String toString() {
		// Prints each notification through its own toString.
		return "SearchNotificationResponse [notificationList=" + notificationList + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason="
				+ reason + ", session=" + session + "]";
	}
}
