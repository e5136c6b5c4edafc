/*
 * Returns one CompanyInformation object along with the inherited status fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.CompanyInformation;

public class ContactUsResponse extends AbstractResponse {

	/**
	 * Stays null until setCompanyInformation is called, and toString then prints null for it.
	 */
	private CompanyInformation companyInformation;

	public CompanyInformation getCompanyInformation() {
		return companyInformation;
	}

	public void setCompanyInformation(CompanyInformation companyInformation) {
		this.companyInformation = companyInformation;
	}

	@Override
	public String toString() {
		// Prints the company information through its own toString, before the status fields.
		return "ContactUsResponse [companyInformation=" + companyInformation + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason="
				+ reason + ", session=" + session + "]";
	}
}
