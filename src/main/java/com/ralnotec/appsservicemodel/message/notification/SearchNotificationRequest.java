/*
 * Requests a list of notifications filtered by type, capped by a maximum count and optionally
 * limited to unread ones, on top of the inherited request fields.
 */
package com.ralnotec.appsservicemodel.message.notification;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class SearchNotificationRequest extends AbstractRequest {

	/**
	 * The type defaults to -1 rather than Java's 0, so a request that never sets a type carries
	 * -1.
	 */
	private int type = -1;

	/**
	 * maxCount and onlyUnread keep the Java defaults of 0 and false when they are not set.
	 */
	private int maxCount;

	private boolean onlyUnread;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public boolean isOnlyUnread() {
		return onlyUnread;
	}

	public void setOnlyUnread(boolean onlyUnread) {
		this.onlyUnread = onlyUnread;
	}

	@Override
	public String toString() {
		return "SearchNotificationRequest [type=" + type + ", maxCount=" + maxCount + ", onlyUnread=" + onlyUnread
				+ ", clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session="
				+ session + ", language=" + language + "]";
	}
}
