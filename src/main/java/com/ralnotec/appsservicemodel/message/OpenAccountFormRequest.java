/*
 * Adds a company code to the common request fields for an account-opening form request.
 */
package com.ralnotec.appsservicemodel.message;

public class OpenAccountFormRequest extends AbstractRequest {

	private String companyCode;

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	@Override
	public String toString() {
		// Prints the company code, then the five inherited request fields.
		return "OpenAccountFormRequest [companyCode=" + companyCode + ", clientId=" + clientId + ", sequence="
				+ sequence + ", accountId=" + accountId + ", session=" + session + ", language=" + language
				+ "]";
	}
}
