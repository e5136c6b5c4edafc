/*
 * Holds five contact strings, email, phoneHk, phoneCn, fax and address, with no format check on
 * any of them.
 */
package com.ralnotec.appsservicemodel.data;

public class CompanyInformation {

	private String email;
	/**
	 * The two phone numbers are separate fields; setting one leaves the other unchanged.
	 */
	private String phoneHk;
	private String phoneCn;
	private String fax;
	private String address;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneHk() {
		return phoneHk;
	}

	public void setPhoneHk(String phoneHk) {
		this.phoneHk = phoneHk;
	}

	public String getPhoneCn() {
		return phoneCn;
	}

	public void setPhoneCn(String phoneCn) {
		this.phoneCn = phoneCn;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Each field prints as stored, so a fresh instance gives "CompanyInformation [email=null,
	 * phoneHk=null, phoneCn=null, fax=null, address=null]".
	 */
	@Override
	public String toString() {
		return "CompanyInformation [email=" + email + ", phoneHk=" + phoneHk + ", phoneCn=" + phoneCn
				+ ", fax=" + fax + ", address=" + address + "]";
	}
}
