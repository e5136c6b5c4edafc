/*
 * Updates a client's notification preferences for two channels, email and app, each held as a
 * NotificationChannelPreference, alongside the inherited request fields.
 */
package com.ralnotec.appsservicemodel.message.notification;

import com.ralnotec.appsservicemodel.data.NotificationChannelPreference;
import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class UpdateNotificationPreferenceRequest extends AbstractRequest {

	/**
	 * Either preference may be left null, since the class stores both as given with no checks.
	 */
	private NotificationChannelPreference emailPreference;

	private NotificationChannelPreference appPreference;

	public NotificationChannelPreference getEmailPreference() {
		return emailPreference;
	}

	public void setEmailPreference(NotificationChannelPreference emailPreference) {
		this.emailPreference = emailPreference;
	}

	public NotificationChannelPreference getAppPreference() {
		return appPreference;
	}

	public void setAppPreference(NotificationChannelPreference appPreference) {
		this.appPreference = appPreference;
	}

	/**
	 * toString prints only clientId and session from the inherited fields and leaves out sequence,
	 * accountId and language.
	 */
	@Override
	public String toString() {
		return "UpdateNotificationPreferenceRequest [emailPreference=" + emailPreference + ", appPreference="
				+ appPreference + ", clientId=" + clientId + ", session=" + session + "]";
	}
}
