/*
 * Response describing a client's notification settings: the list of available type names, one
 * NotificationChannelPreference for email and one for the app, and a
 * NotificationChannelConfigManager. The two preferences are separate objects of the same type, one
 * per channel. Every field is a plain reference with a getter and setter, so any of them may be
 * null independently.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.NotificationChannelPreference;
import com.ralnotec.appsservicemodel.data.notification.NotificationChannelConfigManager;

import java.util.List;

public class EnquirePreferenceResponse extends AbstractResponse {

	/**
	 * Type names are plain strings with no check against any enum; the list is kept by reference
	 * as set.
	 */
	private List<String> availableTypeList;
	/**
	 * Email-channel settings; kept apart from appPreference even though both share one type.
	 */
	private NotificationChannelPreference emailPreference;
	private NotificationChannelPreference appPreference;
	/**
	 * Held alongside the two preferences and printed through its own toString.
	 */
	private NotificationChannelConfigManager channelConfigManager;
	public List<String> getAvailableTypeList() {
		return availableTypeList;
	}
	public void setAvailableTypeList(List<String> availableTypeList) {
		this.availableTypeList = availableTypeList;
	}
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
	public NotificationChannelConfigManager getChannelConfigManager() {
		return channelConfigManager;
	}
	public void setChannelConfigManager(NotificationChannelConfigManager channelConfigManager) {
		this.channelConfigManager = channelConfigManager;
	}
	/**
	 * Unlike several other responses, this one also prints the inherited sequence value.
	 */
	@Override
	public String toString() {
		return "EnquirePreferenceResponse [availableTypeList=" + availableTypeList + ", emailPreference="
				+ emailPreference + ", appPreference=" + appPreference + ", channelConfigManager="
				+ channelConfigManager + ", clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}


}
