/*
 * Holds one broker's identity and contact details as plain mutable fields with getters and
 * setters. Nothing is validated, so every field stays null until its setter runs. The broker name
 * and the contact person each come as an unsuffixed value plus En, Hk and Cn variants. These
 * variants are stored independently, so setting one never fills or changes the others.
 */
package com.ralnotec.appsservicemodel.data;

public class BrokerData {
	
	/**
	 * Identifier of the broker; nothing in the class checks it for null, emptiness or uniqueness.
	 */
	private String brokerId;
	private String brokerName;
	private String brokerNameEn;
	private String brokerNameHk;
	private String brokerNameCn;
	private String contactPerson;
	private String contactPersonEn;
	private String contactPersonHk;
	private String contactPersonCn;
	/**
	 * A single contact number with no language variants, unlike the name and contact person
	 * fields.
	 */
	private String contactNumber;
	public String getBrokerName() {
		return brokerName;
	}
	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}
	public String getBrokerId() {
		return brokerId;
	}
	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}
	public String getContactPerson() {
		return contactPerson;
	}
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	public String getContactNumber() {
		return contactNumber;
	}
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}
	public String getBrokerNameEn() {
		return brokerNameEn;
	}
	public void setBrokerNameEn(String brokerNameEn) {
		this.brokerNameEn = brokerNameEn;
	}
	public String getBrokerNameHk() {
		return brokerNameHk;
	}
	public void setBrokerNameHk(String brokerNameHk) {
		this.brokerNameHk = brokerNameHk;
	}
	public String getBrokerNameCn() {
		return brokerNameCn;
	}
	public void setBrokerNameCn(String brokerNameCn) {
		this.brokerNameCn = brokerNameCn;
	}
	public String getContactPersonEn() {
		return contactPersonEn;
	}
	public void setContactPersonEn(String contactPersonEn) {
		this.contactPersonEn = contactPersonEn;
	}
	public String getContactPersonHk() {
		return contactPersonHk;
	}
	public void setContactPersonHk(String contactPersonHk) {
		this.contactPersonHk = contactPersonHk;
	}
	public String getContactPersonCn() {
		return contactPersonCn;
	}
	public void setContactPersonCn(String contactPersonCn) {
		this.contactPersonCn = contactPersonCn;
	}
	@Override
	public String toString() {
		// Lists all ten fields, with brokerName printed before brokerId rather than in declaration
		// order; null fields appear as the text null.
		return "BrokerData [brokerName=" + brokerName + ", brokerNameEn=" + brokerNameEn + ", brokerNameHk="
				+ brokerNameHk + ", brokerNameCn=" + brokerNameCn + ", brokerId=" + brokerId + ", contactPerson="
				+ contactPerson + ", contactPersonEn=" + contactPersonEn + ", contactPersonHk=" + contactPersonHk
				+ ", contactPersonCn=" + contactPersonCn + ", contactNumber=" + contactNumber + "]";
	}
}
