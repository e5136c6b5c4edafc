/*
 * Holds one notification: an int id, a NotificationType, a long date, a messageKey with a
 * substituteList of strings, and three message strings, messageHk, messageCn and messageEn.
 * Nothing here combines messageKey with substituteList or picks among the three message strings;
 * each field is independent.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.NotificationType;
import java.util.List;

public class Notification {

	private int notificationId;
	private NotificationType type;
	/**
	 * Primitive long, so an unset date reads as 0.
	 */
	private long date;
	private String messageKey;
	private List<String> substituteList;
	private String messageHk;
	private String messageCn;
	private String messageEn;

	public int getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(int notificationId) {
		this.notificationId = notificationId;
	}

	public NotificationType getType() {
		return type;
	}

	public void setType(NotificationType type) {
		this.type = type;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public String getMessageKey() {
		return messageKey;
	}

	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}

	/**
	 * The list is returned and stored by reference, so callers share it with this object.
	 */
	public List<String> getSubstituteList() {
		return substituteList;
	}

	public void setSubstituteList(List<String> substituteList) {
		this.substituteList = substituteList;
	}

	public String getMessageHk() {
		return messageHk;
	}

	public void setMessageHk(String messageHk) {
		this.messageHk = messageHk;
	}

	public String getMessageCn() {
		return messageCn;
	}

	public void setMessageCn(String messageCn) {
		this.messageCn = messageCn;
	}

	public String getMessageEn() {
		return messageEn;
	}

	public void setMessageEn(String messageEn) {
		this.messageEn = messageEn;
	}

	/**
	 * substituteList prints through the list's own toString, e.g. "[a, b]" for a two-element
	 * ArrayList.
	 */
	@Override
	public String toString() {
		return "Notification [notificationId=" + notificationId + ", type=" + type + ", date=" + date
				+ ", messageKey=" + messageKey + ", substituteList=" + substituteList + ", messageHk="
				+ messageHk + ", messageCn=" + messageCn + ", messageEn=" + messageEn + "]";
	}
}
