/*
 * Gathers a client's profile in one mutable holder: login id and name, phone numbers, fax and
 * email, a mailing and a residential address, exchange code lists, restriction and suspension
 * flags, second login method and referral data. Every member is a plain field with a getter and
 * setter. Nothing is validated, derived or kept consistent across fields. The personal information
 * list and both exchange code lists are stored by reference, so callers sharing those lists see
 * each other's changes. Boolean flags read false and numOfReferrals reads 0 until set.
 */
package com.ralnotec.appsservicemodel.data;

import com.ralnotec.appsservicemodel.data.client.ClientPersonalInformation;
import com.talsavan.common.constant.SecondLoginMethod;

import java.util.List;

public class ClientInformation {
	/**
	 * Entries of ClientPersonalInformation for this client; null until set, and declared first but
	 * printed last by toString.
	 */
	private List<ClientPersonalInformation> personalInformationList;
	private String clientLoginId;
	private String clientName;
	/**
	 * Three separate phone fields plus fax; none falls back to another when null.
	 */
	private String phoneNo;
	private String officePhoneNo;
	private String homePhoneNo;
	private String fax;
	private String email;

	/**
	 * Mailing address split into five parts, from flat, floor and building down to country; each
	 * part is set on its own and none is checked against the others.
	 */
	private String mailFlatFloorBuilding;
	private String mailEstateStreetNoStreet;
	private String mailDistrict;
	private String mailCity;
	private String mailCountry;

	/**
	 * Residential address with the same five-part split as the mailing address; the two groups are
	 * independent, so copying one to the other must be done part by part.
	 */
	private String residentialFlatFloorBuilding;
	private String residentialEstateStreetNoStreet;
	private String residentialDistrict;
	private String residentialCity;
	private String residentialCountry;

	/**
	 * Two independent lists of exchange codes; the class neither keeps them in sync nor checks
	 * that one is contained in the other.
	 */
	private List<String> tradingExchangeCodeList;
	private List<String> clientExchangeCodeList;

	/**
	 * Five independent restriction flags, all false by default; nothing here ties them to the
	 * exchange code lists.
	 */
	private boolean noGemIndicator;
	private boolean noNasdaqIndicator;
	private boolean noTrustIndicator;
	private boolean noWarrantIndicator;
	private boolean noEquityIndicator;

	/**
	 * Separate from the five restriction flags above and also false until set.
	 */
	private boolean suspendIndicator;
	
	/**
	 * Enum from the shared constants package; null until set.
	 */
	private SecondLoginMethod secondLoginMethod;
	
	/**
	 * Referral data: the referring client's id and a count, both stored as given. numOfReferrals
	 * is not computed from any list and is not checked for negative values.
	 */
	private String refereeClientId;
	private int numOfReferrals;
	
	/**
	 * Login id kept apart from clientName and refereeClientId; nothing here links it to either.
	 */
	public String getClientLoginId() {
		return clientLoginId;
	}
	
	public void setClientLoginId(String clientLoginId) {
		this.clientLoginId = clientLoginId;
	}
	
	public String getClientName() {
		return clientName;
	}
	
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this object's state.
	 */
	public List<String> getTradingExchangeCodeList() {
		return tradingExchangeCodeList;
	}

	public void setTradingExchangeCodeList(List<String> tradingExchangeCodeList) {
		// Keeps the caller's list rather than a copy.
		this.tradingExchangeCodeList = tradingExchangeCodeList;
	}
	
	public List<String> getClientExchangeCodeList() {
		return clientExchangeCodeList;
	}
	
	public void setClientExchangeCodeList(List<String> clientExchangeCodeList) {
		this.clientExchangeCodeList = clientExchangeCodeList;
	}

	public boolean isNoGemIndicator() {
		return noGemIndicator;
	}

	public void setNoGemIndicator(boolean noGemIndicator) {
		this.noGemIndicator = noGemIndicator;
	}

	public boolean isNoNasdaqIndicator() {
		return noNasdaqIndicator;
	}

	public void setNoNasdaqIndicator(boolean noNasdaqIndicator) {
		this.noNasdaqIndicator = noNasdaqIndicator;
	}
	
	public boolean isNoTrustIndicator() {
		return noTrustIndicator;
	}

	public void setNoTrustIndicator(boolean noTrustIndicator) {
		this.noTrustIndicator = noTrustIndicator;
	}

	public boolean isNoWarrantIndicator() {
		return noWarrantIndicator;
	}

	public void setNoWarrantIndicator(boolean noWarrantIndicator) {
		this.noWarrantIndicator = noWarrantIndicator;
	}
	
	public boolean isNoEquityIndicator() {
		return noEquityIndicator;
	}

	public void setNoEquityIndicator(boolean noEquityIndicator) {
		this.noEquityIndicator = noEquityIndicator;
	}

	public boolean isSuspendIndicator() {
		return suspendIndicator;
	}

	public void setSuspendIndicator(boolean suspendIndicator) {
		this.suspendIndicator = suspendIndicator;
	}

	public SecondLoginMethod getSecondLoginMethod() {
		return secondLoginMethod;
	}

	public void setSecondLoginMethod(SecondLoginMethod secondLoginMethod) {
		this.secondLoginMethod = secondLoginMethod;
	}

	public String getRefereeClientId() {
		return refereeClientId;
	}

	public void setRefereeClientId(String refereeClientId) {
		this.refereeClientId = refereeClientId;
	}

	public int getNumOfReferrals() {
		return numOfReferrals;
	}

	/**
	 * Accepts any int, including negatives.
	 */
	public void setNumOfReferrals(int numOfReferrals) {
		this.numOfReferrals = numOfReferrals;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getOfficePhoneNo() {
		return officePhoneNo;
	}

	public void setOfficePhoneNo(String officePhoneNo) {
		this.officePhoneNo = officePhoneNo;
	}

	public String getHomePhoneNo() {
		return homePhoneNo;
	}

	public void setHomePhoneNo(String homePhoneNo) {
		this.homePhoneNo = homePhoneNo;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getMailFlatFloorBuilding() {
		return mailFlatFloorBuilding;
	}

	public void setMailFlatFloorBuilding(String mailFlatFloorBuilding) {
		this.mailFlatFloorBuilding = mailFlatFloorBuilding;
	}

	public String getMailEstateStreetNoStreet() {
		return mailEstateStreetNoStreet;
	}

	public void setMailEstateStreetNoStreet(String mailEstateStreetNoStreet) {
		this.mailEstateStreetNoStreet = mailEstateStreetNoStreet;
	}

	public String getMailDistrict() {
		return mailDistrict;
	}

	public void setMailDistrict(String mailDistrict) {
		this.mailDistrict = mailDistrict;
	}

	public String getMailCity() {
		return mailCity;
	}

	public void setMailCity(String mailCity) {
		this.mailCity = mailCity;
	}

	public String getMailCountry() {
		return mailCountry;
	}

	public void setMailCountry(String mailCountry) {
		this.mailCountry = mailCountry;
	}

	public String getResidentialFlatFloorBuilding() {
		return residentialFlatFloorBuilding;
	}

	public void setResidentialFlatFloorBuilding(String residentialFlatFloorBuilding) {
		this.residentialFlatFloorBuilding = residentialFlatFloorBuilding;
	}

	public String getResidentialEstateStreetNoStreet() {
		return residentialEstateStreetNoStreet;
	}

	public void setResidentialEstateStreetNoStreet(String residentialEstateStreetNoStreet) {
		this.residentialEstateStreetNoStreet = residentialEstateStreetNoStreet;
	}

	public String getResidentialDistrict() {
		return residentialDistrict;
	}

	public void setResidentialDistrict(String residentialDistrict) {
		this.residentialDistrict = residentialDistrict;
	}

	public String getResidentialCity() {
		return residentialCity;
	}

	public void setResidentialCity(String residentialCity) {
		this.residentialCity = residentialCity;
	}

	public String getResidentialCountry() {
		return residentialCountry;
	}

	public void setResidentialCountry(String residentialCountry) {
		this.residentialCountry = residentialCountry;
	}

	/**
	 * Returns the stored list itself, or null if none was set.
	 */
	public List<ClientPersonalInformation> getPersonalInformationList() {
		return personalInformationList;
	}

	public void setPersonalInformationList(List<ClientPersonalInformation> personalInformationList) {
		this.personalInformationList = personalInformationList;
	}

	@Override
	public String toString() {
		// Prints every field, including the full personalInformationList through each element's
		// own toString; null fields appear as the text null.
		return "ClientInformation [clientLoginId=" + clientLoginId + ", clientName=" + clientName + ", phoneNo="
				+ phoneNo + ", officePhoneNo=" + officePhoneNo + ", homePhoneNo=" + homePhoneNo + ", fax=" + fax
				+ ", email=" + email + ", mailFlatFloorBuilding=" + mailFlatFloorBuilding
				+ ", mailEstateStreetNoStreet=" + mailEstateStreetNoStreet + ", mailDistrict=" + mailDistrict
				+ ", mailCity=" + mailCity + ", mailCountry=" + mailCountry + ", residentialFlatFloorBuilding="
				+ residentialFlatFloorBuilding + ", residentialEstateStreetNoStreet=" + residentialEstateStreetNoStreet
				+ ", residentialDistrict=" + residentialDistrict + ", residentialCity=" + residentialCity
				+ ", residentialCountry=" + residentialCountry + ", tradingExchangeCodeList=" + tradingExchangeCodeList
				+ ", clientExchangeCodeList=" + clientExchangeCodeList + ", noGemIndicator=" + noGemIndicator
				+ ", noNasdaqIndicator=" + noNasdaqIndicator + ", noTrustIndicator=" + noTrustIndicator
				+ ", noWarrantIndicator=" + noWarrantIndicator + ", noEquityIndicator=" + noEquityIndicator
				+ ", suspendIndicator=" + suspendIndicator + ", secondLoginMethod=" + secondLoginMethod
				+ ", refereeClientId=" + refereeClientId + ", numOfReferrals=" + numOfReferrals
				+ ", personalInformationList=" + personalInformationList + "]";
	}

}
