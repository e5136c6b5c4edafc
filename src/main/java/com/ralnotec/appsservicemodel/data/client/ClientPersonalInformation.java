/*
 * Holds one personal information record for a client as a mutable bean: a clientId with an int
 * sequence, surname and other-name pairs in En, Hk and Cn variants, an idNo with its issue place
 * and issue date, a date of birth, a phone number, business nature and occupation codes, employer
 * details and two boolean flags. Each accessor reads or writes its field directly without
 * validation. Dates are ints, and toString writes every field out in declaration order.
 */
package com.ralnotec.appsservicemodel.data.client;

public class ClientPersonalInformation {
	private String clientId;
	/**
	 * sequence is an int starting at 0, so a record whose sequence was never set reads back 0 and
	 * cannot be told apart from one set to 0.
	 */
	private int sequence;
	/**
	 * Each language variant of the name is a separate pair of fields; setting one variant leaves
	 * the others untouched and null by default.
	 */
	private String surnameEn;
	private String otherNameEn;
	private String surnameHk;
	private String otherNameHk;
	private String surnameCn;
	private String otherNameCn;
	private String idNo;
	/**
	 * dateOfBirth and issueDate are plain ints defaulting to 0; nothing here defines their format
	 * or range.
	 */
	private int dateOfBirth;
	private String phoneNo;
	private String businessNatureCode;
	private String occupationCode;
	private String employerName;
	private String employmentAddress;
	/**
	 * Both boolean fields, beneficialOwner and authorized, are false until their setters are
	 * called.
	 */
	private boolean beneficialOwner;
	private String issuePlace;
	private int issueDate;
	private boolean authorized;
	
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public int getSequence() {
		return sequence;
	}
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
	public String getSurnameEn() {
		return surnameEn;
	}
	public void setSurnameEn(String surnameEn) {
		this.surnameEn = surnameEn;
	}
	public String getOtherNameEn() {
		return otherNameEn;
	}
	public void setOtherNameEn(String otherNameEn) {
		this.otherNameEn = otherNameEn;
	}
	public String getSurnameHk() {
		return surnameHk;
	}
	public void setSurnameHk(String surnameHk) {
		this.surnameHk = surnameHk;
	}
	public String getOtherNameHk() {
		return otherNameHk;
	}
	public void setOtherNameHk(String otherNameHk) {
		this.otherNameHk = otherNameHk;
	}
	public String getSurnameCn() {
		return surnameCn;
	}
	public void setSurnameCn(String surnameCn) {
		this.surnameCn = surnameCn;
	}
	public String getOtherNameCn() {
		return otherNameCn;
	}
	public void setOtherNameCn(String otherNameCn) {
		this.otherNameCn = otherNameCn;
	}
	public int getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(int dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public boolean isBeneficialOwner() {
		return beneficialOwner;
	}
	public void setBeneficialOwner(boolean beneficialOwner) {
		this.beneficialOwner = beneficialOwner;
	}
	public boolean isAuthorized() {
		return authorized;
	}
	public void setAuthorized(boolean authorized) {
		this.authorized = authorized;
	}
	public String getIdNo() {
		return idNo;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getBusinessNatureCode() {
		return businessNatureCode;
	}
	public void setBusinessNatureCode(String businessNatureCode) {
		this.businessNatureCode = businessNatureCode;
	}
	public String getOccupationCode() {
		return occupationCode;
	}
	public void setOccupationCode(String occupationCode) {
		this.occupationCode = occupationCode;
	}
	public String getEmployerName() {
		return employerName;
	}
	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}
	public String getEmploymentAddress() {
		return employmentAddress;
	}
	public void setEmploymentAddress(String employmentAddress) {
		this.employmentAddress = employmentAddress;
	}
	public String getIssuePlace() {
		return issuePlace;
	}
	public void setIssuePlace(String issuePlace) {
		this.issuePlace = issuePlace;
	}
	public int getIssueDate() {
		return issueDate;
	}
	public void setIssueDate(int issueDate) {
		this.issueDate = issueDate;
	}
	
	@Override
	public String toString() {
		// The result includes idNo, dateOfBirth and phoneNo as they stand, so any log line or
		// message built from it carries these values; null fields appear as null.
		return "ClientPersonalInformation [clientId=" + clientId + ", sequence=" + sequence + ", surnameEn=" + surnameEn
				+ ", otherNameEn=" + otherNameEn + ", surnameHk=" + surnameHk + ", otherNameHk=" + otherNameHk
				+ ", surnameCn=" + surnameCn + ", otherNameCn=" + otherNameCn + ", idNo=" + idNo + ", dateOfBirth="
				+ dateOfBirth + ", phoneNo=" + phoneNo + ", businessNatureCode=" + businessNatureCode + ", occupationCode="
				+ occupationCode + ", employerName=" + employerName + ", employmentAddress=" + employmentAddress
				+ ", beneficialOwner=" + beneficialOwner + ", issuePlace=" + issuePlace + ", issueDate=" + issueDate
				+ ", authorized=" + authorized + "]";
	}
}
