/*
 * Marks notifications as read by carrying their integer ids in a list along with the inherited
 * request fields.
 */
package com.ralnotec.appsservicemodel.message.notification;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

import java.util.List;

public class UpdateReadNotificationRequest extends AbstractRequest {

	/**
	 * The ids are boxed Integers, so null elements are possible, and the list is kept as given, so
	 * duplicates or an empty list pass through unchanged.
	 */
	private List<Integer> notificationIdList;

	public List<Integer> getNotificationIdList() {
		return notificationIdList;
	}

	public void setNotificationIdList(List<Integer> notificationIdList) {
		this.notificationIdList = notificationIdList;
	}

	@Override
	public String toString() {
		return "UpdateReadNotificationRequest [notificationIdList=" + notificationIdList + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session + ", language="
				+ language + "]";
	}
}
