/*
 * Holds one notice for a client: its ClientNoticeType, the client id, a notice key, a title and a
 * message each in En, Hk and Cn variants, and redirect and reference ids. Getters and setters copy
 * values in and out without checks, so any variant may be null.
 */
package com.ralnotec.appsservicemodel.data;

public class ClientNotice {

	/**
	 * Fields have no access modifier, so classes in this package can read and write them directly
	 * without the setters.
	 */
	ClientNoticeType type;
	String clientId;
	String noticeKey;

	String titleEn;
	String titleHk;
	String titleCn;
	String messageEn;
	String messageHk;
	String messageCn;

	/**
	 * Redirect state, redirect id and reference id are three separate strings; none is derived
	 * from type or noticeKey.
	 */
	String redirectState;
	String redirectId;
	String referenceId;

	public ClientNoticeType getType() {
		return type;
	}

	public void setType(ClientNoticeType type) {
		this.type = type;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getNoticeKey() {
		return noticeKey;
	}

	public void setNoticeKey(String noticeKey) {
		this.noticeKey = noticeKey;
	}

	public String getTitleEn() {
		return titleEn;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public String getTitleHk() {
		return titleHk;
	}

	public void setTitleHk(String titleHk) {
		this.titleHk = titleHk;
	}

	public String getTitleCn() {
		return titleCn;
	}

	public void setTitleCn(String titleCn) {
		this.titleCn = titleCn;
	}

	public String getMessageEn() {
		return messageEn;
	}

	public void setMessageEn(String messageEn) {
		this.messageEn = messageEn;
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

	public String getRedirectState() {
		return redirectState;
	}

	public void setRedirectState(String redirectState) {
		this.redirectState = redirectState;
	}

	public String getRedirectId() {
		return redirectId;
	}

	public void setRedirectId(String redirectId) {
		this.redirectId = redirectId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	@Override
	public String toString() {
		// Prints type through the enum's default toString, which gives the constant name such as
		// OFFER_NEW, not its lowercase value string.
		return "ClientNotice [type=" + type + ", clientId=" + clientId + ", noticeKey=" + noticeKey + ", titleEn="
				+ titleEn + ", titleHk=" + titleHk + ", titleCn=" + titleCn + ", messageEn=" + messageEn
				+ ", messageHk=" + messageHk + ", messageCn=" + messageCn + ", redirectState=" + redirectState
				+ ", redirectId=" + redirectId + ", referenceId=" + referenceId + "]";
	}

}
